/*
 * Plots a red line chart of saved Barbell Squats weights for seven weeks of the plan. onCreate
 * loads the chart layout and then calls openChart, which reads seven strings under the keys
 * "wleg4" or "wleg3" from separate D3 and D4 week files. It parses them into weight1 and
 * weight3..weight8 and plots them after a leading zero point, with missing or non-numeric values
 * drawn as 0. Any options item ends the activity, and the home item also starts MainActivity.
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

public class Chartlegs2 extends Activity {
	private GraphicalView mChart;

	/**
	 * Each field holds one week's parsed weight and stays 0 when parsing fails.
	 */
	int weight1, weight3, weight4, weight5, weight6, weight7, weight8;
	/**
	 * Entry i labels x = i+1; its eight entries match the eight points in openChart.
	 */
	private String[] mMonth = new String[] {
		    "0","Week1","Week3","Week6","Week7","Week8","Week9","Week12" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
	}

	private void openChart() {
		
		// Week 1 reads "wleg4", weeks 3, 6, 7 and 12 read "wleg3" from D3 files, and weeks 8 and 9
		// read "wleg4" from D4 files.
		SharedPreferences wt1 = getSharedPreferences("weightW1D3", Context.MODE_PRIVATE);
		String wleg4 = wt1.getString("wleg4", null);
		SharedPreferences wt3 = getSharedPreferences("weightW3D3", Context.MODE_PRIVATE);
		String wleg3 = wt3.getString("wleg3", null);
		
		
		SharedPreferences wt4 = getSharedPreferences("weightW6D3", Context.MODE_PRIVATE);
		String wleg3_4 = wt4.getString("wleg3", null);
		SharedPreferences wt5 = getSharedPreferences("weightW7D3", Context.MODE_PRIVATE);
		String wleg3_5 = wt5.getString("wleg3", null);
		
		
		
		SharedPreferences wt6 = getSharedPreferences("weightW8D4", Context.MODE_PRIVATE);
		String wleg4_6 = wt6.getString("wleg4", null);
		SharedPreferences wt7 = getSharedPreferences("weightW9D4", Context.MODE_PRIVATE);
		String wleg4_7 = wt7.getString("wleg4", null);
		
		
		
		SharedPreferences wt8 = getSharedPreferences("weightW12D3", Context.MODE_PRIVATE);
		String wleg6_8 = wt8.getString("wleg3", null);
		
		
		
		

			
		// A never-saved key yields null, and Integer.valueOf throws NumberFormatException for that
		// as well as for non-numeric text, so the field stays 0.
		try{
			weight1= Integer.valueOf(wleg4);	
			} catch (NumberFormatException e){
			}	
			
			
			try{
				weight3 = Integer.valueOf(wleg3);	
				} catch (NumberFormatException e){
				}
		
			try{
				weight4 = Integer.valueOf(wleg3_4);
			} catch (NumberFormatException e){
			}
			
			
			try{
				weight5 = Integer.valueOf(wleg3_5);	
			} catch (NumberFormatException e){
			}
			
			 
			try{
				weight6 = Integer.valueOf(wleg4_6);
			} catch (NumberFormatException e){
			}
			
			
			try{
				weight7 = Integer.valueOf(wleg4_7);	
			} catch (NumberFormatException e){
			}
			
			
			try{
				weight8 = Integer.valueOf(wleg6_8);
			} catch (NumberFormatException e){
		}
		
		
			
			int[] x = { 1,2,3,4,5,6,7,8 };
            // Eight points, with x from 1 to 8 and a fixed 0 first. Values follow in the order
            // weight1, weight3 to weight8; for example, weight4 (from weightW6D3) lands at x=4
            // under "Week6".
            int[] dumbbellflat = { 0,weight1,weight3,weight4,weight5,weight6,weight7,weight8 };

            // Creating an XYSeries for single graph 
            XYSeries dumbbellflatSeries = new XYSeries("Barbell Squats");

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
            dumbbellflatRenderer.setColor(Color.RED);
            dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
            dumbbellflatRenderer.setFillPoints(true);
            dumbbellflatRenderer.setChartValuesTextSize(30);
            dumbbellflatRenderer.setLineWidth(6);
            dumbbellflatRenderer.setDisplayChartValues(true);

            // To add single graph to multiple renderer
            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();  // Multiple LineGraph
           // No automatic numeric X labels, so only the week names appear.
           multiRenderer.setXLabels(0);
           multiRenderer.setLabelsTextSize(24);
            multiRenderer.setChartTitle("Barbell Squats");
            multiRenderer.setXTitle("12 Weeks Workout");
            multiRenderer.setYTitle("Weights Lifted");
            multiRenderer.setZoomButtonsVisible(true);
            

            for (int i=0; i<x.length; i++)
            {
              // For example, at i=7, "Week12" is placed at x=8, the point for weight8.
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

		// Runs for every item, so the screen always closes; returning true marks the item as
		// handled.
		finish();
		return true;
	}
}
