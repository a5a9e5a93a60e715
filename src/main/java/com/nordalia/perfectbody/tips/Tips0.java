/*
 * Lists 18 tip titles in a ListView and opens a separate activity for the tapped tip, using one
 * ViewPagerFragmentTip class per row position. The titles are wrapped in one-key maps so that
 * SimpleAdapter can bind each one, under the "txt" key, to the R.id.txt view of the adapterlist
 * row layout. The options menu has a home item that starts MainActivity, and any menu selection
 * then finishes this activity.
 */
package com.nordalia.perfectbody.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Tips0 extends Activity {
	
	/**
	 * Row titles in display order: index i is shown at row position i, so it leads to
	 * ViewPagerFragmentTip(i+1) in the click listener below.
	 */
	String[] countries = {"The Goal", "Basics of Weight Training", "Tips To Lose Fat", "Learn how to warm up correctly", 
			"Intensity: The Reason Behind Success", "Free Weights Or Machines?", "How to gain weight the right way: the 6 rules", 
			"Rest Days", "Step By Step Guide To Getting Shredded Beyond Your Wildest Dreams", "8 Essential Exercises That Will Help You Get You Ripped",
			"The 3 Keys To Fat Loss", "The Cardio Question: What Type Of Cardio Is Best For Fat Loss?", 
			"How To Maximize The Impact Of Your Fat Loss Supplement", "Tips For Burning The Fat!", "20 Tips For Torching Fat: Use These Rules Of Thumb To Help You Get Lean", "Get Ripped To Shreds With The Right Diet Plan",
			"Can You Lose Fat And Build Muscle At The Same Time?", "What's The Best Way to Lose Stubborn Belly Fat?"};
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findViewById, or the list view lookup below finds
        // nothing.
        setContentView(R.layout.tips0);
        
		// Holds one single-entry map per row, because SimpleAdapter takes a list of maps keyed by
		// the names in from.
		List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();

		// The bound 18 must equal countries.length: a shorter array throws
		// ArrayIndexOutOfBoundsException, and a longer one leaves its extra titles unshown.
		for(int i=0;i<18;i++){
			HashMap<String, String> hm = new HashMap<String,String>();
			hm.put("txt", countries[i]);
			aList.add(hm);
		}
		
		// Keys used in Hashmap
		String[] from = { "txt" };
		
		// Ids of views in the item layout
		int[] to = { R.id.txt };
		
		// Instantiating an adapter to store each items
		// R.layout.adapterlist defines the layout of each item
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.adapterlist, from, to);

		
		// Getting a reference to listview of tips0.xml layout file
		ListView lv2 = (ListView) findViewById(R.id.list);
				
		// Setting the adapter to the listView
		lv2.setAdapter(adapter);
		
		// Opening the selected tip
		lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
            {
            	// Position is the zero-based row index, so tapping the first title (position 0)
            	// opens ViewPagerFragmentTip1 and position 17 opens ViewPagerFragmentTip18. Each
            	// position matches at most one branch, and every launch uses request code 0.
            	if(position==0)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip1.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==1)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip2.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==2)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip3.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==3)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip4.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==4)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip5.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==5)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip6.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==6)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip7.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==7)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip8.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==8)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip9.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==9)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip10.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==10)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip11.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==11)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip12.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==12)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip13.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==13)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip14.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==14)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip15.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==15)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip16.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==16)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip17.class);
    				startActivityForResult(i, 0);
    			}
            	if(position==17)
    			{
    				Intent i=new Intent(view.getContext(), ViewPagerFragmentTip18.class);
    				startActivityForResult(i, 0);
    			}
            }
        });
    }

	/**
	 * Uses the same menu resource as the tip fragments; returning true lets the menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.noteedit_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		

		// Only menu_home starts another activity; other ids fall out of the switch without action.
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent settings = new Intent(Tips0.this,
					MainActivity.class);
			startActivityForResult(settings, 0);
			break;
		}
		// finish runs for every selected item, not only home, so any menu choice closes the list,
		// and returning true marks the event handled.
		finish();
		return true;
	}
}
