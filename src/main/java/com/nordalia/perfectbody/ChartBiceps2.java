/*
 * Reads eleven saved curl weights as strings from eleven SharedPreferences files, parses each into
 * an int field, and shows them as one red line chart inside chart_container. onCreate sets
 * R.layout.chart and then calls openChart, which needs that layout to find the container. The
 * eleven values go to x positions 2 through 12. Only x 1 is a fixed zero point, so the line ends
 * on the last saved weight rather than dropping to zero. Text labels come from mMonth by index.
 * Any options item closes the screen, and the home item first opens MainActivity.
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

public class ChartBiceps2 extends Activity {
	private GraphicalView mChart;
	/**
	 * Each field holds one parsed weight. When the stored string is missing or not an integer, the
	 * field keeps its previous value, which is 0 on a new instance.
	 */
	int weekWeight1;
	int weekWeight2;
	int weekWeight3;
	int weekWeight4;
	int weekWeight5;
	int weekWeight6;
	int weekWeight7;
	int weekWeight8;
	int weekWeight9;
	int weekWeight10;
	int weekWeight11;
	
	/**
	 * Entry i is the label for x = i + 1. The array has exactly twelve entries to match x in
	 * openChart, so adding a point there needs a label here too, or the label loop goes out of
	 * bounds.
	 */
	private String[] mMonth = new String[] {
			"0", "Week1", "Week2", "Week3",
			"Week4", "Week5", "Week6", "Week8",
			"Week9", "Week10", "Week11", "Week12"
			};
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart);
		openChart();
 
	}
	private void openChart() {
		// Each file is opened in private mode 0, and a null result means the key was never stored.
		// The key alternates between wbiceps5 and wbiceps3 depending on the file.
		SharedPreferences prefs = getSharedPreferences("weightW1D5", 0); 
		String re1 = prefs.getString("wbiceps5", null);
		SharedPreferences prefs1 = getSharedPreferences("weightW2D5", 0); 
		String re2 = prefs1.getString("wbiceps5", null);
		SharedPreferences prefs2 = getSharedPreferences("weightW3D5", 0); 
		String re3 = prefs2.getString("wbiceps3", null);
		SharedPreferences prefs3 = getSharedPreferences("weightW4D5", 0); 
		String re4 = prefs3.getString("wbiceps5", null);
		SharedPreferences prefs4 = getSharedPreferences("weightW5D5", 0); 
		String re5 = prefs4.getString("wbiceps5", null);
		SharedPreferences prefs5 = getSharedPreferences("weightChest6", 0); 
		String re6 = prefs5.getString("wbiceps3", null);
		SharedPreferences prefs6 = getSharedPreferences("weightW8D4", 0); 
		String re7 = prefs6.getString("wbiceps3", null);
		SharedPreferences prefs7 = getSharedPreferences("weightW9D4", 0); 
		String re8 = prefs7.getString("wbiceps3", null);
		SharedPreferences prefs8 = getSharedPreferences("weightW10D5", 0); 
		String re9 = prefs8.getString("wbiceps5", null);
		SharedPreferences prefs9 = getSharedPreferences("weightW11D5", 0); 
		String re10 = prefs9.getString("wbiceps3", null);
		SharedPreferences prefs10 = getSharedPreferences("weightW12D5", 0); 
		String re11 = prefs10.getString("wbiceps3", null);
		// A null or non-integer string makes Integer.valueOf throw NumberFormatException. The
		// empty catch leaves that week at its prior value, so one bad entry does not stop the
		// other weeks from being read.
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
		try{
			weekWeight9 = Integer.valueOf(re9);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight10 = Integer.valueOf(re10);
			}catch(NumberFormatException e){
			}
		try{
			weekWeight11 = Integer.valueOf(re11);
			}catch(NumberFormatException e){
			}
		 // Both arrays have length 12, and only slot 0 is left at 0. The series loop pairs x[i]
		 // with dumbbellflat[i], so the two must stay the same length.
		 int x[] = {1,2,3,4,5,6,7,8,9,10,11,12}; 
		 int dumbbellflat [] = new int[12];
		 // Slot i is drawn at x = i + 1. For example, weekWeight11 from weightW12D5 sits at x =
		 // 12, and the label loop names it "Week12".
		 dumbbellflat[1] = weekWeight1;
		 dumbbellflat[2] = weekWeight2;
		 dumbbellflat[3] = weekWeight3;
		 dumbbellflat[4] = weekWeight4;
		 dumbbellflat[5] = weekWeight5;
		 dumbbellflat[6] = weekWeight6;
		 dumbbellflat[7] = weekWeight7;
		 dumbbellflat[8] = weekWeight8;
		 dumbbellflat[9] = weekWeight9;
		 dumbbellflat[10] = weekWeight10;
		 dumbbellflat[11] = weekWeight11;
		 
		 XYSeries dumbbellflatSeries = new XYSeries("Barbell Curls");
		 for(int i=0;i<x.length;i++)
		    {
			 dumbbellflatSeries .add(x[i], dumbbellflat[i]);
		    }
		 
		 XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		 dataset.addSeries(dumbbellflatSeries);
		 
		 XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
		 dumbbellflatRenderer.setColor(Color.RED);
		 dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
		 dumbbellflatRenderer.setFillPoints(true);
		 dumbbellflatRenderer.setChartValuesTextSize(30);
		 dumbbellflatRenderer.setLineWidth(6);
		 dumbbellflatRenderer.setDisplayChartValues(true);

		 XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
		 // The numeric x labels are turned off so the axis shows only the week names from mMonth.
		 multiRenderer.setXLabels(0);
		 multiRenderer.setLabelsTextSize(24);
		 multiRenderer.setChartTitle("Barbell Curls");
		 multiRenderer.setXTitle("12 Weeks Workout");
		 multiRenderer.setYTitle("Weights Lifted");
		 multiRenderer.setZoomButtonsVisible(true);
		 
		 // addXTextLabel attaches a text label to an x value. This loop uses i + 1 to match the x
		 // values 1 to 12 used by the series.
		 for(int i=0;i<x.length;i++)
		    {
		 multiRenderer.addXTextLabel(i+1, mMonth[i]);
		    }
		 multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
		 
		 LinearLayout chartContainer = (LinearLayout)findViewById(R.id.chart_container);
		 // getLineChartView builds the chart from the dataset and renderer. It shows only once it
		 // is added to chartContainer on the next line.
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
        // Only menu_home starts MainActivity. The finish() call and the true result below apply to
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
