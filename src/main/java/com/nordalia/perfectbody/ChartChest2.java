package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Plots the stored dumbbell flat bench press weights for eight weeks in cyan.
 */
public class ChartChest2 extends Activity {
	private GraphicalView mChart;
	/**
	 * Index k labels x = k + 1 and must name the week whose file feeds dumbbellflat[k]. Its nine
	 * entries match the nine weeks.
	 */
	private String[] mMonth = new String[] { "0", "Week1", "Week4", "Week5", "Week6", "Week8", "Week9", "Week10" , "Week12"};
	int chest2WeekWeight1;
	int chest2WeekWeight2;
	int chest2WeekWeight3;
	int chest2WeekWeight4;
	int chest2WeekWeight5;
	int chest2WeekWeight6;
	int chest2WeekWeight7;
	int chest2WeekWeight8;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();

	}

	/**
	 * Must run after setContentView, since chart_container is looked up in that layout.
	 */
	private void openChart() {
		 // Files are read in the same order as the labels in mMonth; a missing file or key gives
		 // null.
		 SharedPreferences weightPreferences1 = getSharedPreferences("weightChest" ,0);
			String weight1 = weightPreferences1.getString("wchest6", null);
			 SharedPreferences weightPreferences2 = getSharedPreferences("weightChest4" ,0);
				String weight2 = weightPreferences2.getString("wchest6", null);
				 SharedPreferences weightPreferences3 = getSharedPreferences("weightChest5" ,0);
					String weight3 = weightPreferences3.getString("wchest6", null);
					 SharedPreferences weightPreferences4 = getSharedPreferences("weightChest6" ,0);
						String weight4 = weightPreferences4.getString("wchest4", null);
						 SharedPreferences weightPreferences5 = getSharedPreferences("weightW8D2" ,0);
							String weight5 = weightPreferences5.getString("wchest6", null);
							SharedPreferences weightPreferences6 = getSharedPreferences("weightW9D2" ,0);
							String weight6 = weightPreferences6.getString("wchest6", null);
							SharedPreferences weightPreferences7 = getSharedPreferences("weightW10D1" ,0);
							String weight7 = weightPreferences7.getString("wchest6", null);
							SharedPreferences weightPreferences8 = getSharedPreferences("weightW12D1" ,0);
							String weight8 = weightPreferences8.getString("wchest4", null);	
		// A week whose text is null or not a whole int stays 0 instead of stopping the chart.
		try {
			chest2WeekWeight1 = Integer.valueOf(weight1); // rely on auto-unboxing
			} catch (NumberFormatException e) {}	try {
				chest2WeekWeight2 = Integer.valueOf(weight2); // rely on auto-unboxing
				} catch (NumberFormatException e) {}		try {
					chest2WeekWeight3 = Integer.valueOf(weight3); // rely on auto-unboxing
					} catch (NumberFormatException e) {}		try {
						chest2WeekWeight4 = Integer.valueOf(weight4); // rely on auto-unboxing
						} catch (NumberFormatException e) {}		try {
							chest2WeekWeight5 = Integer.valueOf(weight5); // rely on auto-unboxing
							} catch (NumberFormatException e) {}	try {
								chest2WeekWeight6 = Integer.valueOf(weight6); // rely on auto-unboxing
								} catch (NumberFormatException e) {}	
		  // The last two weeks follow the same parse-or-keep-0 rule.
		  try {
			chest2WeekWeight7 = Integer.valueOf(weight7); // rely on auto-unboxing
			} catch (NumberFormatException e) {}		  try {
				chest2WeekWeight8 = Integer.valueOf(weight8); // rely on auto-unboxing
				} catch (NumberFormatException e) {}		
		// Nine x positions, one per entry in dumbbellflat and mMonth; all three must change
		// together.
		int[] weeks = { 1,2,3,4,5,6,7,8,9 };
		// Index 0 is a fixed 0 start. For example, chest2WeekWeight4, read from weightChest6, is
		// drawn at x = 5 under "Week6".
		int[] dumbbellflat = { 0, chest2WeekWeight1, chest2WeekWeight2, chest2WeekWeight3, chest2WeekWeight4, chest2WeekWeight5, chest2WeekWeight6 ,chest2WeekWeight7, chest2WeekWeight8};

		// Creating an XYSeries for the weekly values
		XYSeries dumbbellflatSeries = new XYSeries("Dumbbell Flat Bench Press");
		// Adding data to the series
		for(int i=0;i<weeks.length;i++){
			dumbbellflatSeries.add(weeks[i], dumbbellflat[i]);
			
		}

		// Creating a dataset to hold each series
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		// Adding the series to the dataset
		dataset.addSeries(dumbbellflatSeries);
	

		// Creating XYSeriesRenderer to customize the series
		XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		dumbbellflatRenderer.setColor(Color.CYAN); //color of the graph set to cyan
		dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellflatRenderer.setFillPoints(true);
		dumbbellflatRenderer.setChartValuesTextSize(30);
		dumbbellflatRenderer.setLineWidth(6);
		dumbbellflatRenderer.setDisplayChartValues(true);
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
        //These methods are used to get rid of all those chart labels and using our own labels.		
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Dumbbell Flat Bench Press");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");

		multiRenderer.setZoomButtonsVisible(true);
		// Text labels stand in for the numeric x labels turned off by setXLabels(0).
		for(int i=0;i<weeks.length;i++){
				multiRenderer.addXTextLabel(i +1, mMonth[i]);
				
			}
		
		
		multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
		

		LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);

		// Creating the line chart view
		mChart = ChartFactory.getLineChartView(getBaseContext(), dataset,
				multiRenderer);
		// Adding the Line Chart to the LinearLayout

		chartContainer.addView(mChart);

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		
		getMenuInflater().inflate(R.menu.noteedit_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here; any item closes this screen.
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent intent = new Intent(this, MainActivity.class);
			startActivityForResult(intent, 0);
			break;
		}
		// Every menu item ends this screen, including home after MainActivity is started.
		finish();
		return true;
	}

}
