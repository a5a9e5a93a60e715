/*
 * Reads eight saved biceps weights as strings from eight SharedPreferences files, parses each into
 * an int field, and plots them as one blue line chart inside chart_container. onCreate sets
 * R.layout.chart before calling openChart, because openChart looks up the container in that
 * layout. The eight values go to x positions 2 through 9, with zero points at x 1 and 10. Each x
 * position is named by the mMonth entry at the same index. Any options item closes this screen,
 * and the home item first opens MainActivity.
 */
package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ChartBiceps1 extends Activity {
	private GraphicalView mChart;
	/**
	 * Each field holds one parsed weight. A value that is unsaved or not an integer leaves the
	 * field at 0 on a fresh instance.
	 */
	int weekWeight1;
	int weekWeight2;
	int weekWeight3;
	int weekWeight4;
	int weekWeight5;
	int weekWeight6;
	int weekWeight7;
	int weekWeight8;
	
	
	/**
	 * Entry i labels x = i + 1, so the ten entries must cover the ten x positions in openChart.
	 * The "0" entries sit over the zero end points.
	 */
	private String[] mMonth = new String[] {
			"0", "Week1", "Week2", "Week4",
			"Week5", "Week6", "Week7", "Week10",  "Week11", "0"
			};
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
 
	}
	private void openChart() {
		// Mode 0 is private to the app, and the null default marks a key that was never saved.
		// Most reads use the key wbiceps3, and some use wbiceps5.
		SharedPreferences prefs = getSharedPreferences("weightW1D5", 0); 
		String re1 = prefs.getString("wbiceps3", null);
		SharedPreferences prefs1 = getSharedPreferences("weightW2D5", 0); 
		String re2 = prefs1.getString("wbiceps3", null);
		SharedPreferences prefs2 = getSharedPreferences("weightW4D5", 0); 
		String re3 = prefs2.getString("wbiceps3", null);
		SharedPreferences prefs3 = getSharedPreferences("weightW5D5", 0); 
		String re4 = prefs3.getString("wbiceps3", null);
		SharedPreferences prefs4 = getSharedPreferences("weightChest6", 0); 
		String re5 = prefs4.getString("wbiceps5", null);
		SharedPreferences prefs5 = getSharedPreferences("weightW7D1", 0); 
		String re6 = prefs5.getString("wbiceps5", null);
		SharedPreferences prefs6 = getSharedPreferences("weightW10D5", 0); 
		String re7 = prefs6.getString("wbiceps3", null);
		SharedPreferences prefs7 = getSharedPreferences("weightW11D5", 0); 
		String re8 = prefs7.getString("wbiceps5", null);
		// Integer.valueOf throws NumberFormatException for null and for non-integer text such as
		// "" or "7kg". Each empty catch skips that week and leaves its field unchanged.
		try{
			weekWeight1 = Integer.valueOf(re1);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight2 = Integer.valueOf(re2);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight3 = Integer.valueOf(re3);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight4 = Integer.valueOf(re4);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight5 = Integer.valueOf(re5);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight6 = Integer.valueOf(re6);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight7 = Integer.valueOf(re7);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight8 = Integer.valueOf(re8);
			}catch(NumberFormatException e){
			}
		 // x and dumbbellflat must have the same length, because the series loop indexes both with
		 // the same i. Slots 0 and 9 stay 0.
		 int x[] = {1,2,3,4,5,6,7,8,9,10}; 
		 int dumbbellflat [] = new int[10];
		 // Slot i holds the weight for x = i + 1. For example, weekWeight4 from weightW5D5 lands
		 // at x = 5, which the label loop names "Week5".
		 dumbbellflat[1] = weekWeight1;
		 dumbbellflat[2] = weekWeight2;
		 dumbbellflat[3] = weekWeight3;
		 dumbbellflat[4] = weekWeight4;
		 dumbbellflat[5] = weekWeight5;
		 dumbbellflat[6] = weekWeight6;
		 dumbbellflat[7] = weekWeight7;
		 dumbbellflat[8] = weekWeight8;
		 
		 XYSeries dumbbellflatSeries = new XYSeries("Standing Dumbbell Biceps Curls");
		 for(int i=0;i<x.length;i++)
		    {
			 dumbbellflatSeries .add(x[i], dumbbellflat[i]);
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
		 // With the numeric x labels set to 0, only the week text labels show.
		 multiRenderer.setXLabels(0);
		 multiRenderer.setLabelsTextSize(24);
		 multiRenderer.setChartTitle("Standing Dumbbell Biceps Curls");
		 multiRenderer.setXTitle("12 Weeks Workout");
		 multiRenderer.setYTitle("Weights Lifted");
		 multiRenderer.setZoomButtonsVisible(true);
		 
		 for(int i=0;i<x.length;i++)
		    {
		 multiRenderer.addXTextLabel(i+1, mMonth[i]);
		    }
		 multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
		 
		 LinearLayout chartContainer = (LinearLayout)findViewById(R.id.chart_container);
		 // getLineChartView builds a view from the dataset and renderer. The view appears only
		 // after it is added to the container.
		 mChart = ChartFactory.getLineChartView(getBaseContext(), dataset, multiRenderer);
		 chartContainer.addView(mChart);
		 
	}
	public boolean onCreateOptionsMenu(Menu menu){
	    MenuInflater mi = getMenuInflater();
	    mi.inflate(R.menu.noteedit_menu, menu);
	    return(true);
	    }
    public boolean onOptionsItemSelected(MenuItem item){
        int itemId = item.getItemId();
        Intent intent;
        // menu_home launches MainActivity. For this or any other item, finish() then closes this
        // activity and true is returned.
        switch (itemId) {
            case R.id.menu_home:
            	intent=new Intent(this,MainActivity.class );
				startActivityForResult(intent, 0);break;
            }
        finish();
        return true;
        }
 
}
