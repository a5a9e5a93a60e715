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
 * Shows the stored barbell flat bench press weights for six chosen weeks as one line chart.
 */
public class ChartChest1 extends Activity {
	private GraphicalView mChart;
	/**
	 * Labels name the real week behind each point, in the same order as the preference files read
	 * below. Points are evenly spaced, so the jump from Week5 to Week10 is drawn as one step like
	 * any other.
	 */
	private String[] mMonth = new String[] { "0", "Week1", "Week2", "Week4", "Week5", "Week10", "Week11", "0"};
	int chest1WeekWeight1;
	int chest1WeekWeight2;
	int chest1WeekWeight3;
	int chest1WeekWeight4;
	int chest1WeekWeight5;
	int chest1WeekWeight6;
	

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
		 // Every week's file is read under the same key "wchest4"; a missing file or key yields
		 // null.
		 SharedPreferences weightPreferences1 = getSharedPreferences("weightChest" ,0);
			String weight1 = weightPreferences1.getString("wchest4", null);
			 SharedPreferences weightPreferences2 = getSharedPreferences("weightChest2" ,0);
				String weight2 = weightPreferences2.getString("wchest4", null);
				 SharedPreferences weightPreferences3 = getSharedPreferences("weightChest4" ,0);
					String weight3 = weightPreferences3.getString("wchest4", null);
					 SharedPreferences weightPreferences4 = getSharedPreferences("weightChest5" ,0);
						String weight4 = weightPreferences4.getString("wchest4", null);
						 SharedPreferences weightPreferences5 = getSharedPreferences("weightW10D1" ,0);
							String weight5 = weightPreferences5.getString("wchest4", null);	
							SharedPreferences weightPreferences6 = getSharedPreferences("weightW11D1" ,0);
							String weight6 = weightPreferences6.getString("wchest4", null);	
		// Null or non-integer text makes Integer.valueOf throw NumberFormatException, so that week
		// keeps its default 0.
		try {
			chest1WeekWeight1 = Integer.valueOf(weight1); // rely on auto-unboxing
			} catch (NumberFormatException e) {}	try {
				chest1WeekWeight2 = Integer.valueOf(weight2); // rely on auto-unboxing
				} catch (NumberFormatException e) {}		try {
					chest1WeekWeight3 = Integer.valueOf(weight3); // rely on auto-unboxing
					} catch (NumberFormatException e) {}		try {
						chest1WeekWeight4 = Integer.valueOf(weight4); // rely on auto-unboxing
						} catch (NumberFormatException e) {}		try {
							chest1WeekWeight5 = Integer.valueOf(weight5); // rely on auto-unboxing
							} catch (NumberFormatException e) {}	try {
								chest1WeekWeight6 = Integer.valueOf(weight6); // rely on auto-unboxing
								} catch (NumberFormatException e) {}			
		
		// Eight x positions: the zero start, six stored weeks and one trailing point. mMonth has
		// exactly eight entries, so a longer array needs a matching label.
		int[] weeks = { 1,2,3,4,5,6,7,8 };
		// Both ends are fixed at 0, each drawn under "0". For example, chest1WeekWeight5,
		// read from weightW10D1, sits at x = 6 under "Week10".
		int[] barbellflat = { 0, chest1WeekWeight1, chest1WeekWeight2, chest1WeekWeight3, chest1WeekWeight4, chest1WeekWeight5, chest1WeekWeight6, 0 };

		// Creating an XYSeries for the weekly values
		XYSeries barbellflatSeries = new XYSeries("Barbell flat bench press");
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
		barbellflatRenderer.setColor(Color.GREEN); //color of the graph set to green
		barbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		barbellflatRenderer.setFillPoints(true);
		barbellflatRenderer.setChartValuesTextSize(30);
		barbellflatRenderer.setLineWidth(6);
		barbellflatRenderer.setDisplayChartValues(true);
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
        //These methods are used to get rid of all those chart labels and using our own labels.		
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Barbell Flat Bench Press");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");

		multiRenderer.setZoomButtonsVisible(true);
		// mMonth[i] goes at x = i + 1, matching weeks[i].
		for(int i=0;i<weeks.length;i++){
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
		// Runs for any item, so even after MainActivity is started the home item closes this
		// screen.
		finish();
		return true;
	}

}
