/*
 * Draws a line chart of nine saved weights for a single exercise. onCreate inflates the chart
 * layout and then calls openChart. openChart reads one string from each of nine preference files,
 * parses the strings into int fields, and adds a zero point at both ends. It then sends the eleven
 * points, their labels and the styling to AChartEngine and appends the view to chart_container.
 * Choosing any menu item closes the screen, and menu_home opens MainActivity first.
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

public class ChartShoulder1 extends Activity{
	
	private GraphicalView mChart;
	/**
	 * Holds eleven labels, one per plotted point, in x order. The label loop indexes this array
	 * with every position of x, so its length must not fall below x's.
	 */
	private String[] mMonth = new String[]{"0", "Week2", "Week3", "Week4", "Week5", "Week7", "Week8", "Week9", "Week10", "Week11", "0"};
	/**
	 * Holds the parsed weights. Each starts at 0 and keeps 0 when its preference is missing or not
	 * an integer.
	 */
	int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
	
		// Must run after setContentView, because openChart looks up chart_container in that
		// layout.
		openChart();
	}
	
	private void openChart(){
		
		// Each point comes from its own private preference file. Most are read under the key
		// wshould3, but weightChest5 is read under wshould5 and weightW11D3 under wshould6.
		SharedPreferences Weight1 = getSharedPreferences("weightW2D3", 0);
		String wshould = Weight1.getString("wshould3",null);
		SharedPreferences Weight2 = getSharedPreferences("weightW3D3", 0);
		String wshould2 = Weight2.getString("wshould3",null);
		SharedPreferences Weight3 = getSharedPreferences("weightChest4", 0);
		String wshould3 = Weight3.getString("wshould3",null);
		SharedPreferences Weight4 = getSharedPreferences("weightChest5", 0);
		String wshould4 = Weight4.getString("wshould5",null);
		SharedPreferences Weight5 = getSharedPreferences("weightW7D3", 0);
		String wshould5 = Weight5.getString("wshould3",null);
		SharedPreferences Weight6 = getSharedPreferences("weightW8D2", 0);
		String wshould6 = Weight6.getString("wshould3",null);
		SharedPreferences Weight7 = getSharedPreferences("weightW9D2", 0);
		String wshould7 = Weight7.getString("wshould3",null);
		SharedPreferences Weight8 = getSharedPreferences("weightW10D1", 0);
		String wshould8 = Weight8.getString("wshould3",null);
		SharedPreferences Weight9 = getSharedPreferences("weightW11D3", 0);
		String wshould9 = Weight9.getString("wshould6",null);

		// A null or non-integer string makes Integer.valueOf throw NumberFormatException, and the
		// empty catch keeps the field at 0. Example: "25" stored in weightChest5 gives ww4 = 25,
		// plotted at x 5 under "Week5".
		try{ww1 = Integer.valueOf(wshould);}catch(NumberFormatException nfe){};
		try{ww2 = Integer.valueOf(wshould2);}catch(NumberFormatException nfe){};
		try{ww3 = Integer.valueOf(wshould3);}catch(NumberFormatException nfe){};
		try{ww4 = Integer.valueOf(wshould4);}catch(NumberFormatException nfe){};
		try{ww5 = Integer.valueOf(wshould5);}catch(NumberFormatException nfe){};
		try{ww6 = Integer.valueOf(wshould6);}catch(NumberFormatException nfe){};
		try{ww7 = Integer.valueOf(wshould7);}catch(NumberFormatException nfe){};
		try{ww8 = Integer.valueOf(wshould8);}catch(NumberFormatException nfe){};
		try{ww9 = Integer.valueOf(wshould9);}catch(NumberFormatException nfe){};
	
		// Eleven positions, matching the eleven labels in mMonth and the eleven values below.
		int[] x = { 1,2,3,4,5,6,7,8,9,10,11 };
		// Positions 0 and 10 are always 0 and labelled "0"; ww1 to ww9 fill x 2
		// to 10.
		int[] dumbbellflat = new int[] {0,ww1,ww2,ww3,ww4,ww5,ww6,ww7,ww8,ww9,0};
		
		XYSeries dumbbellSeries = new XYSeries("Seated Dumbbell Press");

		for(int i=0;i<x.length;i++){
			// Adds the point (x[i], value), so index 0 becomes (1, 0).
			dumbbellSeries.add(x[i],dumbbellflat[i] );
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(dumbbellSeries);

		XYSeriesRenderer dumbbellRenderer = new XYSeriesRenderer();
		dumbbellRenderer.setColor(Color.RED);
		dumbbellRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellRenderer.setFillPoints(true);
		dumbbellRenderer.setChartValuesTextSize(30);
		dumbbellRenderer.setLineWidth(6);
		dumbbellRenderer.setDisplayChartValues(true);

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		// Zero automatic x labels, so only the week text labels below appear on the axis.
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Seated Dumbbell Press");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");
		multiRenderer.setZoomButtonsVisible(true);
		for(int i=0;i<x.length;i++){
			// Places mMonth[i] at x = i + 1, the same position as x[i].
			multiRenderer.addXTextLabel(i+1, mMonth[i]);
		}
		
		multiRenderer.addSeriesRenderer(dumbbellRenderer);

		LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);
		mChart = (GraphicalView) ChartFactory.getLineChartView(getBaseContext(), dataset, multiRenderer);
		// Appends a new chart view to the container on every onCreate.
		chartContainer.addView(mChart);	
	}
	


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.noteedit_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only menu_home has a case, and all items fall through to the finish() call.
        switch (item.getItemId()) {
        
        case R.id.menu_home:
            // Go to the home activity
            Intent intent = new Intent(this, MainActivity.class);
            startActivityForResult(intent, 0);
            break;
        }
        finish();
        // Every item is reported as handled.
        return true;
    }
}
