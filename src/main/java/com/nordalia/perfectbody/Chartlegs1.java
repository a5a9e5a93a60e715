/*
 * Plots a cyan line chart of saved Leg Extension weights for eight weeks of the plan. onCreate
 * loads the chart layout and then calls openChart. openChart reads one string from each of eight
 * week files (weightW1D3 to weightW12D3) under several keys, parses them into weight1..weight8 and
 * draws them after a leading zero point. An entry that is missing or not numeric leaves its point
 * at 0. The options menu finishes the activity for every item and opens MainActivity first for the
 * home item.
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

public class Chartlegs1 extends Activity {
	private GraphicalView mChart;

	/**
	 * Parsed weights in chart order; each remains 0 unless its stored string parses.
	 */
	int weight1, weight2, weight3, weight4, weight5, weight6, weight7, weight8;
	/**
	 * Label i is placed at x = i+1; its nine entries match the nine points built in openChart.
	 */
	private String[] mMonth = new String[] {
		    "0","Week1","Week4","Week5","Week6","Week7","Week10","Week11","Week12" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		// Must follow setContentView so that chart_container exists when openChart looks it up.
		openChart();
	}

	private void openChart() {
		
		// Keys vary by week: "wleg1" for week 1, "wleg3" for weeks 4–5, "wleg6" for weeks 6, 7, 10
		// and 11, and "wleg4" for week 12.
		SharedPreferences wt1 = getSharedPreferences("weightW1D3", Context.MODE_PRIVATE);
		String wleg1 = wt1.getString("wleg1", null);
		SharedPreferences wt4 = getSharedPreferences("weightW4D3", Context.MODE_PRIVATE);
		String wleg3 = wt4.getString("wleg3", null);
		
		
		SharedPreferences wt5 = getSharedPreferences("weightW5D3", Context.MODE_PRIVATE);
		String wleg3_5 = wt5.getString("wleg3", null);
		
		
		
		SharedPreferences wt6 = getSharedPreferences("weightW6D3", Context.MODE_PRIVATE);
		String wleg6 = wt6.getString("wleg6", null);
		SharedPreferences wt7 = getSharedPreferences("weightW7D3", Context.MODE_PRIVATE);
		String wleg6_1 = wt7.getString("wleg6", null);
		
		
		
		SharedPreferences wt8 = getSharedPreferences("weightW10D3", Context.MODE_PRIVATE);
		String wleg6_8 = wt8.getString("wleg6", null);
		SharedPreferences wt9 = getSharedPreferences("weightW11D3", Context.MODE_PRIVATE);
		String wleg6_9 = wt9.getString("wleg6", null);
		
		
		SharedPreferences wt10 = getSharedPreferences("weightW12D3", Context.MODE_PRIVATE);
		String wleg6_12 = wt10.getString("wleg4", null);
		
	
		
		

		// Integer.valueOf treats null and non-numeric text alike by throwing
		// NumberFormatException. Each empty catch keeps the field at 0 and lets the later weeks
		// still load.
		try{
			weight1= Integer.valueOf(wleg1);	
			} catch (NumberFormatException e){
			}
			
			try{
				weight2 = Integer.valueOf(wleg3);
				} catch (NumberFormatException e){
				}	
			
			
			try{
				weight3 = Integer.valueOf(wleg3_5);
			} catch (NumberFormatException e){
			}
		
			try{	
				weight4 = Integer.valueOf(wleg6);
				} catch (NumberFormatException e){
				}	
			 
			try{
				weight5 = Integer.valueOf(wleg6_1);
			} catch (NumberFormatException e){
			}
			
			
			try{
				weight6 = Integer.valueOf(wleg6_8);
				} catch (NumberFormatException e){
				}	
			 
			try{
				weight7 = Integer.valueOf(wleg6_9);
			} catch (NumberFormatException e){
			}
			
			try{
				weight8 = Integer.valueOf(wleg6_12);	
			} catch (NumberFormatException e){
			}
		
		
			int[] x = { 1,2,3,4,5,6,7,8,9 };
            // Nine points: x=1 is a fixed 0, then x=2..9 carry weight1..weight8. For example, with
            // only weightW5D3 holding "30", the chart shows 30 at x=4, labelled Week5, and 0
            // everywhere else.
            int[] dumbbellflat = { 0,weight1,weight2,weight3,weight4,weight5,weight6,weight7,weight8 };

            // Creating an XYSeries for single graph 
            XYSeries dumbbellflatSeries = new XYSeries("Leg Extension");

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
           // Turns off automatic numeric X labels so the week names alone label the axis.
           multiRenderer.setXLabels(0);
           multiRenderer.setLabelsTextSize(24);
            multiRenderer.setChartTitle("Leg Extension");
            multiRenderer.setXTitle("12 Weeks Workout");
            multiRenderer.setYTitle("Weights Lifted");
            multiRenderer.setZoomButtonsVisible(true);
            

            for (int i=0; i<x.length; i++)
            {
              // For example, at i=8, "Week12" is placed at x=9 under weight8.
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
		// Only menu_home does extra work; every item still reaches finish.
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent i = new Intent(this, MainActivity.class);
			startActivityForResult(i, 0);
			break;

		}

		// Closes the screen for every item; returning true reports the selection as handled.
		finish();
		return true;
	}
}
