/*
 * Draws a line chart of the twelve weekly values stored under the key "wcardio1", one per week's
 * preferences file, with a leading zero point. onCreate sets the layout, then openChart reads each
 * week's string, parses it into a field, builds one XY series with its renderer, and adds the
 * chart view to the layout's container. The options menu either opens MainActivity or just closes
 * this screen.
 */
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

public class ChartCardio  extends Activity {
	private GraphicalView mChart;
	/**
	 * X-axis text labels, indexed like the point arrays: entry i is drawn at x = i + 1, so its
	 * length must match weeks in openChart.
	 */
	private String[] mMonth = new String[] { "0", "Week1", "Week2", "Week3", "Week4", "Week5", "Week6", "Week7" ,"Week8", "Week9","Week10","Week11","Week12"};
	/**
	 * One parsed value per week, in week order. Each keeps its default 0 when the stored string is
	 * missing or is not a whole number.
	 */
	int cardioWeekWeight1;
	int cardioWeekWeight2;
	int cardioWeekWeight3;
	int cardioWeekWeight4;
	int cardioWeekWeight5;
	int cardioWeekWeight6;
	int cardioWeekWeight7;
	int cardioWeekWeight8;
	int cardioWeekWeight9;
	int cardioWeekWeight10;
	int cardioWeekWeight11;
	int cardioWeekWeight12;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before openChart, which looks up chart_container in this layout.
		setContentView(R.layout.chart);
		openChart();

	}

	/**
	 * Builds and attaches the chart in one pass. Calling it again on the same activity would add a
	 * second chart view to the container.
	 */
	private void openChart() {
		 // Mode 0 is Context.MODE_PRIVATE. Weeks 1 to 7 and 10 to 12 read files ending in D4;
		 // weeks 8 and 9 read files ending in D5.
		 SharedPreferences weightPreferences1 = getSharedPreferences("weightW1D4" ,0);
			String weight1 = weightPreferences1.getString("wcardio1", null);
			 SharedPreferences weightPreferences2 = getSharedPreferences("weightW2D4" ,0);
				String weight2 = weightPreferences2.getString("wcardio1", null);
				 SharedPreferences weightPreferences3 = getSharedPreferences("weightW3D4" ,0);
					String weight3 = weightPreferences3.getString("wcardio1", null);
					 SharedPreferences weightPreferences4 = getSharedPreferences("weightW4D4" ,0);
						String weight4 = weightPreferences4.getString("wcardio1", null);
						 SharedPreferences weightPreferences5 = getSharedPreferences("weightW5D4" ,0);
							String weight5 = weightPreferences5.getString("wcardio1", null);
							 SharedPreferences weightPreferences6 = getSharedPreferences("weightW6D4" ,0);
								String weight6 = weightPreferences6.getString("wcardio1", null);
								 SharedPreferences weightPreferences7 = getSharedPreferences("weightW7D4" ,0);
									String weight7 = weightPreferences7.getString("wcardio1", null);
									 SharedPreferences weightPreferences8 = getSharedPreferences("weightW8D5" ,0);
										String weight8 = weightPreferences8.getString("wcardio1", null);
										 SharedPreferences weightPreferences9 = getSharedPreferences("weightW9D5" ,0);
											String weight9 = weightPreferences9.getString("wcardio1", null);
											SharedPreferences weightPreferences10 = getSharedPreferences("weightW10D4" ,0);
											String weight10 = weightPreferences10.getString("wcardio1", null);
											SharedPreferences weightPreferences11 = getSharedPreferences("weightW11D4" ,0);
											String weight11 = weightPreferences11.getString("wcardio1", null);
											SharedPreferences weightPreferences12 = getSharedPreferences("weightW12D4" ,0);
											String weight12 = weightPreferences12.getString("wcardio1", null);
											
		// Integer.valueOf throws NumberFormatException for null as well as for text like "12.5" or
		// "". The empty catch then leaves that week at 0, so a missing entry plots as zero rather
		// than being skipped.
		try {
			cardioWeekWeight1 = Integer.valueOf(weight1); // rely on auto-unboxing
			} catch (NumberFormatException e) {}	try {
				cardioWeekWeight2 = Integer.valueOf(weight2); // rely on auto-unboxing
				} catch (NumberFormatException e) {}		try {
					cardioWeekWeight3 = Integer.valueOf(weight3); // rely on auto-unboxing
					} catch (NumberFormatException e) {}		try {
						cardioWeekWeight4 = Integer.valueOf(weight4); // rely on auto-unboxing
						} catch (NumberFormatException e) {}		try {
							cardioWeekWeight5 = Integer.valueOf(weight5); // rely on auto-unboxing
							} catch (NumberFormatException e) {}		try {
								cardioWeekWeight6 = Integer.valueOf(weight6); // rely on auto-unboxing
								} catch (NumberFormatException e) {}		try {
									cardioWeekWeight7 = Integer.valueOf(weight7); // rely on auto-unboxing
									} catch (NumberFormatException e) {}		try {
										cardioWeekWeight8 = Integer.valueOf(weight8); // rely on auto-unboxing
										} catch (NumberFormatException e) {}		try {
											cardioWeekWeight9 = Integer.valueOf(weight9); // rely on auto-unboxing
											} catch (NumberFormatException e) {}	try {
												cardioWeekWeight10 = Integer.valueOf(weight10); // rely on auto-unboxing
												} catch (NumberFormatException e) {}		try {
													cardioWeekWeight11 = Integer.valueOf(weight11); // rely on auto-unboxing
													} catch (NumberFormatException e) {}		try {
														cardioWeekWeight12 = Integer.valueOf(weight12); // rely on auto-unboxing
														} catch (NumberFormatException e) {}			
	
		// X positions 1 to 13, one more than the week count, because position 1 holds the fixed
		// starting point.
		int[] weeks = { 1,2,3,4,5,6,7,8,9,10,11,12,13};
		// Index 0 is the fixed zero origin, and week N sits at index N. For example,
		// cardioWeekWeight3 is plotted at x = 4, under the label "Week3".
		int[] dumbbellflat = { 0, cardioWeekWeight1, cardioWeekWeight2, cardioWeekWeight3, cardioWeekWeight4, cardioWeekWeight5, cardioWeekWeight6, cardioWeekWeight7, cardioWeekWeight8, cardioWeekWeight9,cardioWeekWeight10,cardioWeekWeight11,cardioWeekWeight12};

		// Creating an XYSeries for the weekly values
		XYSeries dumbbellflatSeries = new XYSeries("Cardio");
		// Adding data to the series
		for(int i=0;i<weeks.length;i++){
			// Points are added in ascending x order, so the line joins the weeks in sequence.
			dumbbellflatSeries.add(weeks[i], dumbbellflat[i]);
			
		}

		// Creating a dataset to hold each series
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		// Adding the series to the dataset
		dataset.addSeries(dumbbellflatSeries);
	

		// Creating XYSeriesRenderer to customize the series
		XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		dumbbellflatRenderer.setColor(Color.GREEN); //color of the graph set to green
		dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellflatRenderer.setFillPoints(true);
		dumbbellflatRenderer.setChartValuesTextSize(30);
		dumbbellflatRenderer.setLineWidth(6);
		// Prints each point's number beside it, at the text size set above.
		dumbbellflatRenderer.setDisplayChartValues(true);
		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
        //These methods are used to get rid of all those chart labels and using our own labels.		
		multiRenderer.setXLabels(0);
		// Sets the size of the custom text labels added below and of the axis labels.
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Cardio");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Distance Traveled");

		multiRenderer.setZoomButtonsVisible(true);
		for(int i=0;i<weeks.length;i++){
				// i + 1 equals weeks[i], so each text label lands exactly on its point.
				multiRenderer.addXTextLabel(i +1, mMonth[i]);
				
			}
		
		
		multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
		

		// The chart is placed inside this container rather than replacing the layout.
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
		// Returning true shows the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here; any item closes this screen.
		switch (item.getItemId()) {
		// Only this item starts MainActivity; no result handler is shown for request code 0.
		case R.id.menu_home:
			Intent intent = new Intent(this, MainActivity.class);
			startActivityForResult(intent, 0);
			break;
		}
		// Runs for every selected item, so any menu choice closes this chart, after MainActivity
		// is launched in the home case.
		finish();
		return true;
	}

}
