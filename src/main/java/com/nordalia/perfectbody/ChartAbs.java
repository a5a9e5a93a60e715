/*
 * Shows a line chart of the weights stored for one exercise across the program's weeks. onCreate
 * sets the chart layout and then runs openChart. openChart reads one stored string per week from
 * its own preferences file and parses each into an int field. It then pairs those ints with fixed
 * x positions and the mMonth labels and adds an AChartEngine line view to chart_container. The
 * options menu offers a way back to MainActivity, and choosing any menu item finishes this
 * activity.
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

public class ChartAbs extends Activity {
 	private GraphicalView mChart;
    /**
     * Labels are indexed by position: entry i is drawn at x = i + 1. So "0" marks the leading zero
     * point, and "Week4" to "Week12" mark weight1 to weight9. The array needs at least as many
     * entries as weeks, or the label loop throws ArrayIndexOutOfBoundsException.
     */
    private String[] mMonth = new String[]{"0", "Week4","Week5","Week6","Week7","Week8","Week9",
    		"Week10","Week11","Week12"};
    /**
     * One plotted value per week. Each starts at 0 and stays 0 when a week's stored text is
     * missing or is not a whole number.
     */
    int  weight1, weight2, weight3,weight4, weight5,weight6,weight7,weight8, weight9; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before openChart runs, because openChart looks up chart_container
        // in it. Without the layout, findViewById returns null and addView fails.
        setContentView(R.layout.chart);
        openChart();
	}
	// opening chart
    private void openChart(){
    	
    	//Retrieve the values
        SharedPreferences weightPreferences1 = this.getSharedPreferences("weightW4D3",0);
        // Each week is read from a separate preferences file (mode 0, private) under the same key.
        // getString yields null when that file has no such entry.
        String wabs2 = weightPreferences1.getString("wabs2",null);
        
      //Retrieve the values
        SharedPreferences weightPreferences2 = this.getSharedPreferences("weightW5D3",0);
        String wabs3 = weightPreferences2.getString("wabs2",null);
        
      //Retrieve the values
        SharedPreferences weightPreferences3 = this.getSharedPreferences("weightW6D3",0);
        String wabs4 = weightPreferences3.getString("wabs2",null);
        
        
      //Retrieve the values
        SharedPreferences weightPreferences4 = this.getSharedPreferences("weightW7D3",0);
        String wabs5 = weightPreferences4.getString("wabs2",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences5 = this.getSharedPreferences("weightW8D2",0);
        String wabs6 = weightPreferences5.getString("wabs2",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences6 = this.getSharedPreferences("weightW9D2",0);
        String wabs7 = weightPreferences6.getString("wabs2",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences7 = this.getSharedPreferences("weightW10D3",0);
        String wabs8 = weightPreferences7.getString("wabs2",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences8 = this.getSharedPreferences("weightW11D3",0);
        String wabs9 = weightPreferences8.getString("wabs2",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences9 = this.getSharedPreferences("weightW12D3",0);
        String wabs10 = weightPreferences9.getString("wabs2",null);

        
        
      //Parse the values
        try{    	
        	// Integer.valueOf throws NumberFormatException for null and for text such as "40.5",
        	// and the empty catch keeps weight1 at 0. For example, "40" stored in weightW4D3 gives
        	// weight1 = 40.
        	weight1 = Integer.valueOf(wabs2);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight2 = Integer.valueOf(wabs3);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight3 = Integer.valueOf(wabs4);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight4 = Integer.valueOf(wabs5);
        		}catch(NumberFormatException nfe){};
         
          //Parse the values
            try{    	
            	weight5 = Integer.valueOf(wabs6);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight6 = Integer.valueOf(wabs7);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight7 = Integer.valueOf(wabs8);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight8 = Integer.valueOf(wabs9);
            		}catch(NumberFormatException nfe){};
        
            //Parse the values
            try{    	
            	weight9 = Integer.valueOf(wabs10);
            		}catch(NumberFormatException nfe){};
            	
            // X positions 1 to 10, one per point. Its length drives both loops below.
            int[] weeks= new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
            
            // Index 0 is a fixed 0, so the line starts from zero; weight1 to weight9 follow at x =
            // 2 to 10. This array needs the same length as weeks.
            int[] dumbbellflat = new int[] {0, weight1,weight2, weight3,
            		weight4,weight5,weight6,weight7,weight8, weight9};
            
            XYSeries dumbbellflatSeries = new XYSeries("Cable Crunches");
            for (int i = 0; i < weeks.length; i++) {
            	// Points are paired by index: i = 1 adds (2, weight1), which is shown over
            	// "Week4".
            	dumbbellflatSeries.add(weeks[i], dumbbellflat[i]);
            }
            
            // add series to dataset
            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
            dataset.addSeries(dumbbellflatSeries);
            
            XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
            dumbbellflatRenderer.setColor(Color.RED);
            dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
            dumbbellflatRenderer.setFillPoints(true);
            dumbbellflatRenderer.setChartValuesTextSize(30);
            dumbbellflatRenderer.setLineWidth(6);
            dumbbellflatRenderer.setDisplayChartValues(true);
            
            
        	// create renderer for labels
            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
            // setting number X labels to zero
            multiRenderer.setXLabels(0);
            // setting label size
            multiRenderer.setLabelsTextSize(24);
            // setting chart title
            multiRenderer.setChartTitle("Cable Crunches");
            // setting x axis title
            multiRenderer.setXTitle("12 Weeks Workout");
            // setting y axis title
            multiRenderer.setYTitle("Weights Lifted");
            // Adding zoom button
            multiRenderer.setZoomButtonsVisible(true);
            
            // adding x axis text labels
            for(int i=0;i<weeks.length;i++){
            	// Each label goes at i + 1, so it sits on weeks[i] for the same index. Because
            	// setXLabels(0) was called above, these text labels are the only ones on the x
            	// axis.
            	multiRenderer.addXTextLabel(i + 1, mMonth[i]);
            }
            
            // adding series renderer
            multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
            
            // The cast assumes chart_container in R.layout.chart is a LinearLayout. A new chart
            // view is built and appended to it on each onCreate.
            LinearLayout chartContainer = (LinearLayout) findViewById(R.id.chart_container);
            // drawing chart
                mChart = ChartFactory.getLineChartView(getBaseContext(), dataset,
                        multiRenderer);
                // add chart
                chartContainer.addView(mChart);
        
       
    }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.noteedit_menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.menu_home:
	        	 Intent registerView1 = new Intent(ChartAbs.this,  MainActivity.class);
	        	 startActivityForResult(registerView1, 0);
	            break;
	        
	    default:
	        break;
	    }

	    // This runs after the switch for every item, including unmatched ones, so any menu
	    // selection closes the chart; the home case starts MainActivity first.
	    finish();
	    return true;
	}

}
