/*
 * Plots a cyan line chart of saved Close Grip Bench Press weights for four weeks of the plan.
 * onCreate loads the chart layout and then calls openChart, which reads the "wtriceps3" key from
 * four week files. It parses the values into weight1..weight4 and plots them after a leading zero
 * point, with unparsable or missing entries shown as 0. Any options item closes the screen, and
 * the home item also starts MainActivity.
 */
package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Context;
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

public class ChartTriceps3 extends Activity {
	private GraphicalView mChart;

	/**
	 * Each field holds one week's parsed weight and stays 0 if the read fails.
	 */
	int weight1, weight2, weight3, weight4 ;
	/**
	 * Entry i labels x = i+1, so its five entries cover the five points built in openChart.
	 */
	private String[] mMonth = new String[] {
		    "0","Week2","Week3","Week6","Week12" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
	}

	private void openChart() {
		
		// All four reads use the same key, "wtriceps3", but each comes from a different week file.
		SharedPreferences wt1 = getSharedPreferences("weightW2D5", Context.MODE_PRIVATE);
		String wtriceps3 = wt1.getString("wtriceps3", null);
		SharedPreferences wt2 = getSharedPreferences("weightW3D5", Context.MODE_PRIVATE);
		String wtriceps3_1 = wt2.getString("wtriceps3", null);

		
		SharedPreferences wt3 = getSharedPreferences("weightW6D5", Context.MODE_PRIVATE);
		String wtriceps3_3 = wt3.getString("wtriceps3", null);
		
		
		SharedPreferences wt4 = getSharedPreferences("weightW12D5", Context.MODE_PRIVATE);
		String wtriceps3_4 = wt4.getString("wtriceps3", null);
	
		
		

			// A null from an absent key also raises NumberFormatException, so weight1 stays 0 in
			// that case.
			try{	
				weight1 = Integer.valueOf(wtriceps3);
				} catch (NumberFormatException e){
				}
			
			try{	
				weight2 = Integer.valueOf(wtriceps3_1);
				} catch (NumberFormatException e){
				}
			
			
			try{
				weight3 = Integer.valueOf(wtriceps3_3);
				} catch (NumberFormatException e){
				}
		
			try{	
				weight4 = Integer.valueOf(wtriceps3_4);
				} catch (NumberFormatException e){
				}
			
			
			
			
			
			int[] x = { 1,2,3,4,5 };
            // Five points: (1,0) is fixed, then x=2..5 carry weight1..weight4, labelled Week2,
            // Week3, Week6 and Week12.
            int[] dumbbellflat = { 0,weight1,weight2,weight3,weight4 };

            // Creating an XYSeries for single graph 
            XYSeries dumbbellflatSeries = new XYSeries("Close Grip Bench Press");

            // Adding data to single graph
            for (int i = 0; i < x.length; i++) {
                dumbbellflatSeries.add(x[i], dumbbellflat[i]);
            }
            // dataset creation for single graph
            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

            // Adding series to dataset
            dataset.addSeries(dumbbellflatSeries);

            // instance of renderer to set properties
            XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
            dumbbellflatRenderer.setColor(Color.CYAN);
            dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
            dumbbellflatRenderer.setFillPoints(true);
            dumbbellflatRenderer.setChartValuesTextSize(30);
            dumbbellflatRenderer.setLineWidth(6);
            dumbbellflatRenderer.setDisplayChartValues(true);

            // To add single graph to multiple renderer
            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();  // Multiple LineGraph
           // No automatic numeric X labels, so only the text labels appear.
           multiRenderer.setXLabels(0);
           multiRenderer.setLabelsTextSize(24);
            multiRenderer.setChartTitle("Close Grip Bench Press");
            multiRenderer.setXTitle("12 Weeks Workout");
            multiRenderer.setYTitle("Weights Lifted");
            multiRenderer.setZoomButtonsVisible(true);
            

            for (int i=0; i<x.length; i++)
            {
              // For example, at i=3, "Week6" is placed at x=4, the point for weight3.
              multiRenderer.addXTextLabel(i+1, mMonth[i]);
            }
            multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
			LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);
			mChart = ChartFactory.getLineChartView(getBaseContext(), dataset, multiRenderer);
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
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent i = new Intent(this, MainActivity.class);
			startActivityForResult(i, 0);
			break;

		}

		// Reached for every item, so the screen closes even when the home item is not chosen.
		finish();
		return true;
	}
}
