/*
 * Reads six saved weights as strings from six separate SharedPreferences files, parses each into
 * an int field, and draws them as one magenta line chart inside the chart_container view of
 * R.layout.chart. onCreate sets the layout and then calls openChart once. openChart places the six
 * values at x positions 2 through 7, adds zero points at x 1 and 8, and names each x position with
 * the mMonth entry at the same index. Any options item closes this screen, and the home item first
 * starts MainActivity.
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

public class ChartBack4 extends Activity {
	private GraphicalView mChart;
	/**
	 * Each field holds one parsed weight. A missing or non-integer value leaves the field at 0 on
	 * a fresh instance.
	 */
	int weekWeight1;
	int weekWeight2;
	int weekWeight3;
	int weekWeight4;
	int weekWeight5;
	int weekWeight6;
	
	/**
	 * Entry i is drawn at x = i + 1, so this array needs at least as many entries as x in
	 * openChart (8 here). The two "0" entries label the zero points at both ends.
	 */
	private String[] mMonth = new String[] {
			"0", "Week2", "Week4","Week5", "Week8", "Week9", "Week10", "0"
			};
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before openChart runs, because openChart looks up chart_container
		// in it.
		setContentView(R.layout.chart);
		openChart();
 
	}
	private void openChart() {
		// Mode 0 opens each file as private to the app. getString returns null when the key is
		// absent.
		SharedPreferences prefs = getSharedPreferences("weightChest2", 0); 
		String re1 = prefs.getString("wback5", null);
		SharedPreferences prefs1 = getSharedPreferences("weightW4D5", 0); 
		String re2 = prefs1.getString("wback7", null);
		SharedPreferences prefs2 = getSharedPreferences("weightW5D5", 0); 
		String re3 = prefs2.getString("wback7", null);
		SharedPreferences prefs3 = getSharedPreferences("weightW8D4", 0); 
		String re4 = prefs3.getString("wback3", null);
		SharedPreferences prefs4 = getSharedPreferences("weightW9D4", 0); 
		String re5 = prefs4.getString("wback3", null);
		SharedPreferences prefs7 = getSharedPreferences("weightW10D5", 0); 
		String re6 = prefs7.getString("wback5", null);
		// Integer.valueOf throws NumberFormatException for null and for text such as "12.5". Such
		// a weight is skipped and its field stays unchanged.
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
		 // Indices 0 and 7 are never filled, so the line starts and ends at y = 0. For example, i
		 // = 1 adds the point (2, weekWeight1), which the label loop names "Week2".
		 int x[] = {1,2,3,4,5,6,7,8}; 
		 int dumbbellflat [] = new int[8];
		 dumbbellflat[1] = weekWeight1;
		 dumbbellflat[2] = weekWeight2;
		 dumbbellflat[3] = weekWeight3;
		 dumbbellflat[4] = weekWeight4;
		 dumbbellflat[5] = weekWeight5;
		 dumbbellflat[6] = weekWeight6;
		 
		 XYSeries dumbbellflatSeries = new XYSeries("One-Arm Dumbbell Rows");
		 for(int i=0;i<x.length;i++)
		    {
			 dumbbellflatSeries .add(x[i], dumbbellflat[i]);
		    }
		 
		 XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		 dataset.addSeries(dumbbellflatSeries);
		 
		 XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		 dumbbellflatRenderer.setColor(Color.MAGENTA);
		 dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		 dumbbellflatRenderer.setFillPoints(true);
		 dumbbellflatRenderer.setChartValuesTextSize(30);
		 dumbbellflatRenderer.setLineWidth(6);
		 dumbbellflatRenderer.setDisplayChartValues(true);

		 XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		 // Setting the numeric x label count to 0 leaves only the text labels added below on the
		 // axis.
		 multiRenderer.setXLabels(0);
		 multiRenderer.setLabelsTextSize(24);
		 multiRenderer.setChartTitle("One-Arm Dumbbell Rows");
		 multiRenderer.setXTitle("12 Weeks Workout");
		 multiRenderer.setYTitle("Weights Lifted");
		 multiRenderer.setZoomButtonsVisible(true);
		 
		 for(int i=0;i<x.length;i++)
		    {
		 multiRenderer.addXTextLabel(i+1, mMonth[i]);
		    }
		 multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
		 
		 LinearLayout chartContainer = (LinearLayout)findViewById(R.id.chart_container);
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
        // Only menu_home starts another activity, but finish() below runs and true is returned for
        // every item.
        switch (itemId) {
            case R.id.menu_home:
            	intent=new Intent(this,MainActivity.class );
				startActivityForResult(intent, 0);break;
            }
        finish();
        return true;
        }
 
}
