/*
 * Plots a red line chart of saved Triceps Pushdowns weights across the 12-week plan. onCreate
 * loads the chart layout and then calls openChart. openChart reads ten stored strings, each from
 * its own preferences file, parses them into weight1..weight10 and draws them after a fixed
 * leading zero point. Any week that is missing or not numeric plots as 0. The options menu closes
 * the screen on every item and opens MainActivity first when the home item is chosen.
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

public class ChartTriceps2 extends Activity {
	private GraphicalView mChart;

	/**
	 * Parsed weights in chart order; each keeps Java's default 0 unless its stored string parses.
	 */
	int weight1, weight2, weight3, weight4, weight5, weight6, weight7, weight8, weight9, weight10 ;
	/**
	 * Label i is drawn at x = i+1, so "0" marks the leading zero point and "Week1" sits under
	 * weight1. This array needs at least as many entries as x, or the label loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] mMonth = new String[] {
		    "0","Week1","Week4","Week5","Week6","Week7","Week8","Week9","Week10","Week11","Week12" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		// Must come after setContentView, because openChart looks up chart_container in the
		// inflated layout.
		openChart();
	}

	private void openChart() {
		
		// The first three reads use different file and key names from the per-week W/D files
		// below; the second and third read the same key, "wtriceps2", from two different files.
		SharedPreferences wt1 = getSharedPreferences("weightChest", Context.MODE_PRIVATE);
		String wtriceps5 = wt1.getString("wtriceps5", null);
		SharedPreferences wt4 = getSharedPreferences("weightChest4", Context.MODE_PRIVATE);
		String wtriceps2 = wt4.getString("wtriceps2", null);

		
		SharedPreferences wt5 = getSharedPreferences("weightChest5", Context.MODE_PRIVATE);
		String wtriceps2_ty = wt5.getString("wtriceps2", null);
		
		
		SharedPreferences wt14 = getSharedPreferences("weightW6D5", Context.MODE_PRIVATE);
		String wtriceps6 = wt14.getString("wtriceps5", null);
	
		SharedPreferences wt15 = getSharedPreferences("weightW7D5", Context.MODE_PRIVATE);
		String wtriceps7 = wt15.getString("wtriceps5", null);
		
		SharedPreferences wt16 = getSharedPreferences("weightW8D2", Context.MODE_PRIVATE);
		String wtriceps8 = wt16.getString("wtriceps5", null);
		
		SharedPreferences wt17 = getSharedPreferences("weightW9D2", Context.MODE_PRIVATE);
		String wtriceps9 = wt17.getString("wtriceps5", null);
		
		
		SharedPreferences wt18 = getSharedPreferences("weightW10D1", Context.MODE_PRIVATE);
		String wtriceps10 = wt18.getString("wtriceps5", null);
		
		SharedPreferences wt19 = getSharedPreferences("weightW11D5", Context.MODE_PRIVATE);
		String wtriceps11 = wt19.getString("wtriceps5", null);
		
		SharedPreferences wt20 = getSharedPreferences("weightW12D5", Context.MODE_PRIVATE);
		String wtriceps12 = wt20.getString("wtriceps5", null);
		
		

		// Integer.valueOf throws NumberFormatException for null as well as for non-numeric text. A
		// week that was never saved and a malformed entry therefore both leave their field at 0,
		// and the remaining weeks still parse.
		try{
			weight1= Integer.valueOf(wtriceps5);
		} catch (NumberFormatException e){
		}
			try{
					weight2 = Integer.valueOf(wtriceps2);
				} catch (NumberFormatException e){
				}	
			
			
			try{
				weight3 = Integer.valueOf(wtriceps2_ty);
			} catch (NumberFormatException e){
			}
		
			try{	
				weight4 = Integer.valueOf(wtriceps6);
			} catch (NumberFormatException e){
			}
			
			try{	
				weight5 = Integer.valueOf(wtriceps7);
			} catch (NumberFormatException e){
			}
		
		
			try{
				weight6 = Integer.valueOf(wtriceps8);
			} catch (NumberFormatException e){
			}
			
			try{
				weight7 = Integer.valueOf(wtriceps9);
			} catch (NumberFormatException e){
			}
			
			
			try{
				weight8 = Integer.valueOf(wtriceps10);
			} catch (NumberFormatException e){
			}
			
			try{
				weight9 = Integer.valueOf(wtriceps11);
			} catch (NumberFormatException e){
			}
			
			try{	
				weight10 = Integer.valueOf(wtriceps12);
			} catch (NumberFormatException e){
			}
			
			
			// There are eleven points, with x from 1 to 11 and a fixed 0 first. For example, if
			// only weightChest holds "40", the points are (1,0), (2,40) and 0 from x=3 on.
			int[] x = { 1,2,3,4,5,6,7,8,9,10,11 };
            int[] dumbbellflat = { 0,weight1,weight2,weight3,weight4,weight5,weight6,weight7,weight8,weight9,weight10 };

            // Creating an XYSeries for single graph 
            XYSeries dumbbellflatSeries = new XYSeries("Triceps Pushdowns");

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
           // Asks for no automatic numeric X labels, so only the week text labels below appear.
           multiRenderer.setXLabels(0);
           multiRenderer.setLabelsTextSize(24);
            multiRenderer.setChartTitle("Triceps Pushdowns");
            multiRenderer.setXTitle("12 Weeks Workout");
            multiRenderer.setYTitle("Weights Lifted");
            multiRenderer.setZoomButtonsVisible(true);
            

            for (int i=0; i<x.length; i++)
            {
              // For example, "Week4" goes at x=3, which is the point for weight2.
              multiRenderer.addXTextLabel(i+1, mMonth[i]);
            }
            multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
			LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);
			mChart = ChartFactory.getLineChartView(getBaseContext(), dataset,
			multiRenderer);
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
		// Only menu_home gets extra handling; every item reaches finish below.
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent i = new Intent(this, MainActivity.class);
			startActivityForResult(i, 0);
			break;

		}

		// Closes this screen for any item; returning true marks the selection as handled.
		finish();
		return true;
	}
}
