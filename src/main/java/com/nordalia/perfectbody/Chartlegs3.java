/*
 * Draws a line chart of the seated calf raise weights logged in six weeks of a twelve-week plan.
 * openChart reads one stored string per week, parses each into a weight field, and plots them
 * after a leading zero at x positions 1 to 7. Each point is labelled from mMonth. The menu can
 * return to MainActivity, and any item closes this screen.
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

public class Chartlegs3 extends Activity {

	private GraphicalView mChart;
	/**
	 * Label i is placed at x = i + 1, so "0" sits under the leading zero point. The array needs at
	 * least as many entries as x in openChart.
	 */
	private String[] mMonth = new String[] { "0", "Week1","Week3", "Week6",
			"Week8", "Week9", "Week12" };
	/**
	 * Each weight stays 0, the int default, when its stored value is missing or is not a whole
	 * number.
	 */
	int weight1;
	int weight2;
	int weight3;
	int weight4;
	int weight5;
	int weight6;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
	}

	private void openChart() {
		/***********SEATED CALF RAISES**************/
		SharedPreferences sleg1 = getSharedPreferences("weightW1D3", 0);
		// Each week uses its own file and key. For example, week 1 comes from "weightW1D3"/"wleg7"
		// but week 8 from "weightW8D4"/"wleg10". Mode 0 is private.
		String leg1 = sleg1.getString("wleg7", null);
		SharedPreferences sleg3 = getSharedPreferences("weightW3D3", 0);
		String leg3 = sleg3.getString("wleg6", null);
		SharedPreferences sleg6 = getSharedPreferences("weightW6D3", 0);
		String leg6 = sleg6.getString("wleg12", null);
		SharedPreferences sleg8 = getSharedPreferences("weightW8D4", 0);
		String leg8 = sleg8.getString("wleg10", null);
		SharedPreferences sleg9 = getSharedPreferences("weightW9D4", 0);
		String leg9 = sleg9.getString("wleg10", null);
		SharedPreferences sleg12 = getSharedPreferences("weightW12D3", 0);
		String leg12 = sleg12.getString("wleg12", null);

		// Integer.valueOf throws NumberFormatException for null as well as for text like "12.5". A
		// week that was never saved therefore draws as 0 instead of failing.
		try
		{
			weight1= Integer.valueOf(leg1);
		}
		catch (NumberFormatException ne) {}
		try
		{
			weight2= Integer.valueOf(leg3);
		}
		catch (NumberFormatException ne) {}
		try
		{
			weight3= Integer.valueOf(leg6);
		}	
		catch (NumberFormatException ne) {}
		try
		{
			weight4= Integer.valueOf(leg8);
		}
		catch (NumberFormatException ne) {}
		try
		{
			weight5= Integer.valueOf(leg9);
		}
		catch (NumberFormatException ne) {}
		try
		{
			weight6= Integer.valueOf(leg12);
		}

		catch (NumberFormatException ne) {}

		int[] x = { 1,2,3,4,5,6,7 };
		// Example: "40" under "wleg6" in "weightW3D3" makes weight2 40, plotted at x = 3 under
		// "Week3".
		int[] dumbbellflat = {0,weight1,weight2,weight3,weight4,weight5,weight6 };
		XYSeries dumbbellflatSeries = new XYSeries("Seated Calf Raises");
		for (int i = 0; i < x.length; i++) {
			dumbbellflatSeries.add(x[i], dumbbellflat[i]);
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

		dataset.addSeries(dumbbellflatSeries);

		XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		dumbbellflatRenderer.setColor(Color.GREEN);
		dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellflatRenderer.setFillPoints(true);
		dumbbellflatRenderer.setChartValuesTextSize(30);
		dumbbellflatRenderer.setLineWidth(6);
		dumbbellflatRenderer.setDisplayChartValues(true);



		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		// No numeric x labels are drawn, so only the week names added below show.
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Seated Calf Raises");
		multiRenderer.setXTitle("12 Weeks Workout");
		multiRenderer.setYTitle("Weights Lifted");
		multiRenderer.setZoomButtonsVisible(true);
		for (int i = 0; i < x.length; i++) {
			multiRenderer.addXTextLabel(i + 1, mMonth[i]);
		}

		
		multiRenderer.addSeriesRenderer(dumbbellflatRenderer);


		LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);

		mChart = (GraphicalView) ChartFactory.getLineChartView(
				getBaseContext(), dataset, multiRenderer);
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
		// Only menu_home starts MainActivity, and every item then reaches finish.
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent myIntent = new Intent(Chartlegs3.this,MainActivity.class);
			startActivityForResult(myIntent, 0);
			break;
		}
		finish();
		return true;
	}

}
