/*
 * Draws a line chart of five saved weights for a single exercise. onCreate inflates the chart
 * layout and then calls openChart. openChart reads one string from each of five preference files,
 * parses each into an int field, and adds a zero point at both ends. It then passes the series and
 * its styling to AChartEngine and appends the resulting view to chart_container. The options menu
 * closes the screen and can open MainActivity first.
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

public class ChartChest4 extends Activity{
	
	private GraphicalView mChart;
	/**
	 * Holds one label per plotted point, in x order. It needs at least as many entries as x in
	 * openChart, or the label loop throws ArrayIndexOutOfBoundsException.
	 */
	private String[] mMonth = new String[]{"0", "Week2", "Week3", "Week6", "Week7", "Week11", "0"};
	/**
	 * Holds the parsed weights, one per week. Each starts at 0 and stays 0 when its stored value
	 * is absent or cannot be parsed.
	 */
	int ww1, ww2, ww3, ww4, ww5;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
	
		// Must run after setContentView, because openChart looks up chart_container in the
		// inflated layout.
		openChart();
	}
	
	private void openChart(){
		
		// Each week's value sits in its own private preference file (mode 0), and every file is
		// read under the key wchest6. A missing key yields null.
		SharedPreferences Weight1 = getSharedPreferences("weightChest2", 0);
		String wchest = Weight1.getString("wchest6",null);
		SharedPreferences Weight2 = getSharedPreferences("weightChest3", 0);
		String wchest2 = Weight2.getString("wchest6",null);
		SharedPreferences Weight3 = getSharedPreferences("weightChest6", 0);
		String wchest3 = Weight3.getString("wchest6",null);
		SharedPreferences Weight4 = getSharedPreferences("weightW7D1", 0);
		String wchest4 = Weight4.getString("wchest6",null);
		SharedPreferences Weight5 = getSharedPreferences("weightW11D1", 0);
		String wchest5 = Weight5.getString("wchest6",null);

		// Integer.valueOf throws NumberFormatException for null and for text such as "40.5" or "
		// 40", and the empty catch leaves the field at 0. Example: "40" gives ww1 = 40, plotted at
		// x 2 under "Week2"; an absent value plots 0 there.
		try{ww1 = Integer.valueOf(wchest);}catch(NumberFormatException nfe){};
		try{ww2 = Integer.valueOf(wchest2);}catch(NumberFormatException nfe){};
		try{ww3 = Integer.valueOf(wchest3);}catch(NumberFormatException nfe){};
		try{ww4 = Integer.valueOf(wchest4);}catch(NumberFormatException nfe){};
		try{ww5 = Integer.valueOf(wchest5);}catch(NumberFormatException nfe){};
	
		// x[i], barbellflat[i] and mMonth[i] describe the same point, so the three arrays must
		// keep the same order and length.
		int[] x = { 1,2,3,4,5,6,7 };
		// The first and last points are always 0 and labelled "0"; the five
		// stored weights sit at x 2 to 6.
		int[] barbellflat = new int[] {0,ww1,ww2,ww3,ww4,ww5,0};
		
		XYSeries barbellSeries = new XYSeries("Dumbbell Incline Press");

		for(int i=0;i<x.length;i++){
			barbellSeries.add(x[i],barbellflat[i] );
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(barbellSeries);

		XYSeriesRenderer barbellRenderer = new XYSeriesRenderer();
		barbellRenderer.setColor(Color.BLUE);
		barbellRenderer.setPointStyle(PointStyle.CIRCLE);
		barbellRenderer.setFillPoints(true);
		barbellRenderer.setChartValuesTextSize(30);
		barbellRenderer.setLineWidth(6);
		barbellRenderer.setDisplayChartValues(true);

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		// Turns off automatic numeric x labels, so the axis shows only the text labels added
		// below.
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Dumbbell Incline Press");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");
		multiRenderer.setZoomButtonsVisible(true);
		for(int i=0;i<x.length;i++){
			// Label i goes at x = i + 1, which matches x[i]. For i = 1 that is x 2, labelled
			// "Week2".
			multiRenderer.addXTextLabel(i+1, mMonth[i]);
		}
		
		multiRenderer.addSeriesRenderer(barbellRenderer);

		LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);
		mChart = (GraphicalView) ChartFactory.getLineChartView(getBaseContext(), dataset, multiRenderer);
		// Appends a new chart view to the container each time onCreate runs.
		chartContainer.addView(mChart);	
	}
	


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.noteedit_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only menu_home has its own case, and every item, known or not, then reaches finish().
        switch (item.getItemId()) {
        
        case R.id.menu_home:
            // Go to the home activity
            Intent intent = new Intent(this, MainActivity.class);
            // Starts MainActivity, and the finish() call below then closes this chart screen.
            startActivityForResult(intent, 0);
            break;
        }
        finish();
        // Returning true marks every selected item as handled.
        return true;
    }
}
