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

/**
 * Shows one line chart of the weights saved for a single exercise over the plan's weeks, read from
 * shared preferences once when the activity is created.
 */
public class ChartBack1 extends Activity {
 	private GraphicalView mChart;
    /**
     * Eleven labels for eleven x positions, where entry i is drawn at x = i + 1. "Week2" and
     * "Week7" have no point, and "0" labels the fixed zero points.
     */
    private String[] mMonth = new String[]{"0", "Week1","Week3","Week4","Week5","Week6","Week8",
    		"Week9","Week10","Week11","0"};
    /**
     * One parsed weight per stored week, in chart order. Any week that is missing or not an
     * integer stays 0.
     */
    int  weight1, weight2, weight3,weight4, weight5,weight6,weight7,weight8, weight9; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before openChart, because openChart looks up the chart container in this
        // layout.
        setContentView(R.layout.chart);
        openChart();
	}
	// opening chart
    private void openChart(){
    	
    	//Retrieve the values
        SharedPreferences weightPreferences1 = this.getSharedPreferences("weightW1D5",0);
        // The file and the key both change from week to week, and a local's suffix is not the key
        // it reads. Only the order in dumbbellflat decides where a value is plotted. Null comes
        // back when nothing was saved.
        String wback3 = weightPreferences1.getString("wback3",null);
        
      //Retrieve the values
        SharedPreferences weightPreferences2 = this.getSharedPreferences("weightChest3",0);
        // Read from "weightChest3" under "wback2" and plotted at x=3, labelled "Week3".
        String wback2 = weightPreferences2.getString("wback2",null);
        
      //Retrieve the values
        SharedPreferences weightPreferences3 = this.getSharedPreferences("weightW4D5",0);
        String wback6 = weightPreferences3.getString("wback3",null);
        
      //Retrieve the values
        SharedPreferences weightPreferences4 = this.getSharedPreferences("weightW5D5",0);
        String wback7 = weightPreferences4.getString("wback3",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences5 = this.getSharedPreferences("weightW6D5",0);
        String wback8 = weightPreferences5.getString("wback3",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences6 = this.getSharedPreferences("weightW8D4",0);
        String wback9 = weightPreferences6.getString("wback5",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences7 = this.getSharedPreferences("weightW9D4",0);
        String wback10 = weightPreferences7.getString("wback5",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences8 = this.getSharedPreferences("weightW10D5",0);
        String wback11 = weightPreferences8.getString("wback3",null);
        
        //Retrieve the values
        SharedPreferences weightPreferences9 = this.getSharedPreferences("weightW11D1",0);
        String wback12 = weightPreferences9.getString("wback9",null);

        
        
      //Parse the values
        try{    	
        	// Integer.valueOf throws NumberFormatException for null and for non-integer text such
        	// as "50.5". Such entries are plotted as 0 without any message.
        	weight1 = Integer.valueOf(wback3);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight2 = Integer.valueOf(wback2);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight3 = Integer.valueOf(wback6);
        		}catch(NumberFormatException nfe){};
       
       //Parse the values
        try{    	
        	weight4 = Integer.valueOf(wback7);
        		}catch(NumberFormatException nfe){};
         
          //Parse the values
            try{    	
            	weight5 = Integer.valueOf(wback8);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight6 = Integer.valueOf(wback9);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight7 = Integer.valueOf(wback10);
            		}catch(NumberFormatException nfe){};
           
           //Parse the values
            try{    	
            	weight8 = Integer.valueOf(wback11);
            		}catch(NumberFormatException nfe){};
        
            //Parse the values
            try{    	
            	weight9 = Integer.valueOf(wback12);
            		}catch(NumberFormatException nfe){};
            	
            // X positions 1 to 11. This array, mMonth and dumbbellflat must keep the same length.
            int[] weeks= new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
            
            // Fixed 0 at x=1 ("0"), then weight1 to weight9 at x=2 to x=10 ("Week1" to "Week11").
            // The final point, x=11 labelled "0", is always 0.
            int[] dumbbellflat = new int[] {0, weight1,weight2, weight3,
            		weight4,weight5,weight6,weight7,weight8, weight9, 0};
            
            XYSeries dumbbellflatSeries = new XYSeries("Wide-Grip Lat Pulldown");
            for (int i = 0; i < weeks.length; i++) {
            	dumbbellflatSeries.add(weeks[i], dumbbellflat[i]);
            }
            
            // add series to dataset
            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
            dataset.addSeries(dumbbellflatSeries);
            
            XYSeriesRenderer dumbbellflatRenderer = new XYSeriesRenderer();
            dumbbellflatRenderer.setColor(Color.BLUE);
            dumbbellflatRenderer.setPointStyle(PointStyle.CIRCLE);
            dumbbellflatRenderer.setFillPoints(true);
            dumbbellflatRenderer.setChartValuesTextSize(30);
            dumbbellflatRenderer.setLineWidth(6);
            // Prints each point's number on the chart, including the zero points.
            dumbbellflatRenderer.setDisplayChartValues(true);
            
            
        	// create renderer for labels
            XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
            // setting number X labels to zero
            multiRenderer.setXLabels(0);
            // setting label size
            multiRenderer.setLabelsTextSize(24);
            // setting chart title
            multiRenderer.setChartTitle("Wide-Grip Lat Pulldown");
            // setting x axis title
            multiRenderer.setXTitle("12 Weeks Workout");
            // setting y axis title
            multiRenderer.setYTitle("Weights Lifted");
            // Adding zoom button
            multiRenderer.setZoomButtonsVisible(true);
            
            // adding x axis text labels
            for(int i=0;i<weeks.length;i++){
            	// These text labels are the only x labels, since setXLabels(0) turned off the
            	// numeric ones. i + 1 lands on weeks[i] only while weeks runs 1, 2, 3 and so on.
            	multiRenderer.addXTextLabel(i + 1, mMonth[i]);
            }
            
            // adding series renderer
            multiRenderer.addSeriesRenderer(dumbbellflatRenderer);
            
            // The chart layout must hold a LinearLayout with this id, or the cast or addView
            // fails.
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
	        	 Intent registerView1 = new Intent(ChartBack1.this,  MainActivity.class);
	        	 // Request code 0, but this activity finishes right after the launch, so no result
	        	 // is handled here.
	        	 startActivityForResult(registerView1, 0);
	            break;
	        
	    default:
	        break;
	    }

	    // Runs for every item, not only home, so any menu choice closes this chart.
	    finish();
	    // Always true, so no item is passed on to the superclass handler.
	    return true;
	}

}
