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
 * Plots the stored barbell incline press weights for five weeks in red.
 */
public class ChartChest3 extends Activity {
	private GraphicalView mChart;
	/**
	 * Six labels for six points: "0" for the baseline, then the weeks read below, in the same
	 * order.
	 */
	private String[] mMonth = new String[] { "0", "Week3", "Week7", "Week8", "Week9", "Week12"};
	int chest3WeekWeight1;
	int chest3WeekWeight2;
	int chest3WeekWeight3;
	int chest3WeekWeight4;
	int chest3WeekWeight5;

	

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
		 // Each file holds one week's value; a missing file or key comes back as null.
		 SharedPreferences weightPreferences1 = getSharedPreferences("weightChest3" ,0);
			String weight1 = weightPreferences1.getString("wchest4", null);
			 SharedPreferences weightPreferences2 = getSharedPreferences("weightW7D1" ,0);
				String weight2 = weightPreferences2.getString("wchest4", null);
				 SharedPreferences weightPreferences3 = getSharedPreferences("weightW8D2" ,0);
					String weight3 = weightPreferences3.getString("wchest4", null);
					 SharedPreferences weightPreferences4 = getSharedPreferences("weightW9D2" ,0);
						String weight4 = weightPreferences4.getString("wchest4", null);
						 SharedPreferences weightPreferences5= getSharedPreferences("weightW12D1" ,0);
							String weight5 = weightPreferences5.getString("wchest6", null);
		
		// Null or non-integer strings throw NumberFormatException and leave that week at 0, so the
		// chart always has six points.
		try {
			chest3WeekWeight1 = Integer.valueOf(weight1); // rely on auto-unboxing
			} catch (NumberFormatException e) {}	try {
				chest3WeekWeight2 = Integer.valueOf(weight2); // rely on auto-unboxing
				} catch (NumberFormatException e) {}		try {
					chest3WeekWeight3 = Integer.valueOf(weight3); // rely on auto-unboxing
					} catch (NumberFormatException e) {}		try {
						chest3WeekWeight4 = Integer.valueOf(weight4); // rely on auto-unboxing
						} catch (NumberFormatException e) {}		try {
							chest3WeekWeight5 = Integer.valueOf(weight5); // rely on auto-unboxing
							} catch (NumberFormatException e) {}
				
		
		// Shares its index with barbellflat and mMonth; all three need the same length.
		int[] weeks = { 1,2,3,4,5,6 };
		// For example, chest3WeekWeight2, read from weightW7D1, lands at x = 3 under "Week7". The
		// gap from Week3 is drawn as a single step.
		int[] barbellflat = { 0, chest3WeekWeight1, chest3WeekWeight2, chest3WeekWeight3, chest3WeekWeight4,chest3WeekWeight5 };

		// Creating an XYSeries for the weekly values
		XYSeries barbellflatSeries = new XYSeries("Barbell Incline Press");
		// Adding data to the series
		for(int i=0;i<weeks.length;i++){
			barbellflatSeries.add(weeks[i], barbellflat[i]);
			
		}

		// Creating a dataset to hold each series
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		// Adding the series to the dataset
		dataset.addSeries(barbellflatSeries);
	

		// Creating XYSeriesRenderer to customize the series
		XYSeriesRenderer barbellflatRenderer = new XYSeriesRenderer();
		barbellflatRenderer.setColor(Color.RED); //color of the graph set to red
		barbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		barbellflatRenderer.setFillPoints(true);
		barbellflatRenderer.setChartValuesTextSize(30);
		barbellflatRenderer.setLineWidth(6);
		barbellflatRenderer.setDisplayChartValues(true);
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
        //These methods are used to get rid of all those chart labels and using our own labels.		
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Barbell Incline Press");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");

		multiRenderer.setZoomButtonsVisible(true);
		for(int i=0;i<weeks.length;i++){
				// mMonth[i] is placed at weeks[i], the x of the matching point.
				multiRenderer.addXTextLabel(i +1, mMonth[i]);
				
			}
		
		
		multiRenderer.addSeriesRenderer(barbellflatRenderer);
		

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
		// Runs whatever item was chosen, so this screen never stays open after a menu pick.
		finish();
		return true;
	}

}
