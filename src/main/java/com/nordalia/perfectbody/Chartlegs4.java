/*
 * Draws a line chart of the leg press weights logged in five weeks of a twelve-week plan.
 * openChart reads one stored string per week, parses each into a weight field, and plots them
 * between two fixed zero points at x positions 1 to 7, each labelled from mMonth. The chart is
 * built once per onCreate and placed in chart_container. The menu can open MainActivity, and any
 * item closes this screen.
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

public class Chartlegs4 extends Activity {

	private GraphicalView mChart;
	/**
	 * Label i goes at x = i + 1, so "Week2" labels weight1 at x = 2. The outer "0" labels mark the
	 * fixed zero points.
	 */
	private String[] mMonth = new String[] { "0", "Week2","Week4", "Week5",
			"Week10", "Week11", "0" };
	/**
	 * Weights are held in mMonth order, and each stays 0 unless its stored text parses as an int.
	 */
	int weight1;
	int weight2;
	int weight3;
	int weight4;
	int weight5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
	}

	private void openChart() {
		/***********LEG PRESSES**************/
		SharedPreferences sleg1 = getSharedPreferences("weightW2D3", 0);
		// Three weeks share the key "wleg3" in different files ("weightW2D3", "weightW10D3",
		// "weightW11D3"). The file and key together pick a week's value.
		String leg1 = sleg1.getString("wleg3", null);
		SharedPreferences sleg3 = getSharedPreferences("weightW4D3", 0);
		String leg3 = sleg3.getString("wleg6", null);
		SharedPreferences sleg6 = getSharedPreferences("weightW5D3", 0);
		String leg6 = sleg6.getString("wleg9", null);
		SharedPreferences sleg8 = getSharedPreferences("weightW10D3", 0);
		String leg8 = sleg8.getString("wleg3", null);
		SharedPreferences sleg9 = getSharedPreferences("weightW11D3", 0);
		String leg9 = sleg9.getString("wleg3", null);
		
		// A missing value reaches Integer.valueOf as null, which throws NumberFormatException just
		// like any non-integer text. The empty catch keeps the default 0.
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

		int[] x = { 1,2,3,4,5,6,7 };
		// The first and last points are always 0, each under a "0" label. Only five weeks are
		// read.
		int[] dumbbellflat = {0,weight1,weight2,weight3,weight4,weight5,0 };
		// Example: "55" under "wleg9" in "weightW5D3" gives weight3 = 55, drawn at x = 4 above
		// "Week5".
		XYSeries dumbbellflatSeries = new XYSeries("Leg Presses");
		for (int i = 0; i < x.length; i++) {
			dumbbellflatSeries.add(x[i], dumbbellflat[i]);
		}

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

		dataset.addSeries(dumbbellflatSeries);

		XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		dumbbellflatRenderer.setColor(Color.BLUE);
		dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		dumbbellflatRenderer.setFillPoints(true);
		dumbbellflatRenderer.setChartValuesTextSize(30);
		dumbbellflatRenderer.setLineWidth(6);
		dumbbellflatRenderer.setDisplayChartValues(true);

		

		XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		// No automatic labels are drawn, so the x axis shows only the text labels added below.
		multiRenderer.setXLabels(0);
		multiRenderer.setLabelsTextSize(24);
		multiRenderer.setChartTitle("Leg Presses");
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
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent myIntent = new Intent(Chartlegs4.this,MainActivity.class);
			// Uses request code 0, and finish follows for every item, home or not.
			startActivityForResult(myIntent, 0);
			break;
		}
		finish();
		return true;
	}

}
