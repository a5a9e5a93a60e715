/*
 * Shows 25 fragment pages in a ViewPager, opening on Back25 and continuing through the shared page
 * cycle until it wraps back to the page just before Back25. onCreate sets the layout first, then
 * initialisePaging builds the ordered fragment list. That method gives the list to MyPagerAdapter
 * together with the support fragment manager and installs the adapter on the pager.
 */
package com.nordalia.perfectbody.back;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentBack25 extends FragmentActivity
{
	 /**
	  * Holds the adapter built in initialisePaging; it is replaced whenever onCreate runs again.
	  */
	 private PagerAdapter mPagerAdapter;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        // Must come before initialisePaging, because the pager is looked up among the views
	        // this call inflates.
	        super.setContentView(R.layout.viewpager_layout);
	 
	        // Initialization of Fragments
	        this.initialisePaging();
	    }
	 
	    private void initialisePaging() 
	    {
	        // The list is filled in display order: Back25 first, then the tail of the cycle from
	        // Back13 to Back20.
	        List<Fragment> fragments = new Vector<Fragment>();
	 
	        // Position 0 is the page shown on open, because setCurrentItem is never called.
	        fragments.add(Fragment.instantiate(this, Back25.class.getName())); //Currently selected
	        fragments.add(Fragment.instantiate(this, Back13.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back14.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back15.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back16.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back17.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back21.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back18.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back19.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back20.class.getName()));

	        // Wrap point: after Back20 the list restarts at the head of the cycle, Back23, and
	        // runs up to Back12, the entry just before Back25. That makes 10 + 15 = 25 pages.
	        fragments.add(Fragment.instantiate(this, Back23.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back24.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back1.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back2.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back3.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back4.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back5.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back6.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back7.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back22.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back8.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back9.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back10.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back11.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back12.class.getName()));
	        
	        //ADAPTER
	        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
	        // The cast fails with a ClassCastException if the viewpager id belongs to another view
	        // type.
	        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
	        pager.setAdapter(this.mPagerAdapter);
	    }
}
