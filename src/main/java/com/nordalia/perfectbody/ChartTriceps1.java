/*
 * Draws a line chart of four saved weights for a single exercise. onCreate sets the chart layout
 * and then calls openChart. openChart reads one string from each of four preference files, parses
 * the strings into int fields, and builds six points with a zero at each end. It then styles the
 * line, labels the x positions with week names, and appends AChartEngine's view to
 * chart_container. Any menu choice finishes the screen, and menu_home starts MainActivity first.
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

public class ChartTriceps1 extends Activity{
	
	private GraphicalView mChart;
	/**
	 * Holds six labels, one per point in x order. It must be at least as long as x, or the label
	 * loop goes out of bounds.
	 */
	private String[] mMonth = new String[]{"0", "Week1", "Week3", "Week7", "Week11", "0"};
	/**
	 * Holds the parsed weights. Each is 0 until parsed and keeps 0 if parsing fails.
	 */
	int ww1, ww2, ww3, ww4;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
	
		openChart();
	}
	
	private void openChart(){
		
		// Each week is read from its own private preference file. The key is wtriceps3 in every
		// file except weightW3D5, which is read under wtriceps5.
		SharedPreferences Weight1 = getSharedPreferences("weightChest", 0);
		String wtriceps = Weight1.getString("wtriceps3",null);
		SharedPreferences Weight2 = getSharedPreferences("weightW3D5", 0);
		String wtriceps2 = Weight2.getString("wtriceps5",null);
		SharedPreferences Weight3 = getSharedPreferences("weightW7D5", 0);
		String wtriceps3 = Weight3.getString("wtriceps3",null);
		SharedPreferences Weight4 = getSharedPreferences("weightW11D5", 0);
		String wtriceps4 = Weight4.getString("wtriceps3",null);
		

		// A null value from a missing key, or text that is not an integer, makes Integer.valueOf
		// throw NumberFormatException, and the empty catch keeps the field at 0. Example: "30" in
		// weightW7D5 gives ww3 = 30, shown at x 4 under "Week7".
		try{ww1 = Integer.valueOf(wtriceps);}catch(NumberFormatException nfe){};
		try{ww2 = Integer.valueOf(wtriceps2);}catch(NumberFormatException nfe){};
		try{ww3 = Integer.valueOf(wtriceps3);}catch(NumberFormatException nfe){};
		try{ww4 = Integer.valueOf(wtriceps4);}catch(NumberFormatException nfe){};
		

	
		// Six positions, each paired by index with one label and one value.
		int[] x = { 1,2,3,4,5,6 };
		// Weights sit at x 2 to 5 ("Week1", "Week3", "Week7", "Week11"); both ends, labelled "0",
		// always plot at zero.
		int[] dumbbellflat = new int[] {0,ww1,ww2,ww3,ww4,0};
		
		XYSeries dumbbellSeries = new XYSeries("Lying Triceps Extensions");

		for(int i=0;i<x.length;i++){
			dumbbellSeries.add(x[i],dumbbellflat[i] );
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(dumbbellSeries);

		XYSeriesRenderer dumbbellRenderer = new XYSeriesRenderer();
		dumbbellRenderer.setColor(Color.GREEN);
		dumbbellRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellRenderer.setFillPoints(true);
		dumbbellRenderer.setChartValuesTextSize(30);
		dumbbellRenderer.setLineWidth(6);
		dumbbellRenderer.setDisplayChartValues(true);

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		// Disables automatic numeric x labels, so only the week names below are shown.
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Lying Triceps Extensions");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");
		multiRenderer.setZoomButtonsVisible(true);
		for(int i=0;i<x.length;i++){
			// Puts mMonth[i] at x = i + 1, the same position used for x[i].
			multiRenderer.addXTextLabel(i+1, mMonth[i]);
		}
		
		multiRenderer.addSeriesRenderer(dumbbellRenderer);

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

        // Only menu_home has a case, and every item falls through to finish().
        switch (item.getItemId()) {
        
        case R.id.menu_home:
            // Go to the home activity
            Intent intent = new Intent(this, MainActivity.class);
            // Starts MainActivity, after which finish() closes this screen.
            startActivityForResult(intent, 0);
            break;
        }
        finish();
        // Reports every selected item as handled.
        return true;
    }
}
