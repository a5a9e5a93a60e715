/*
 * Opens a 25-page swipeable screen whose first page is Back24, followed by the same cycle of pages
 * used by ViewPagerFragmentBack23, rotated by one. onCreate inflates the layout and then runs
 * initialisePaging. That method creates the fragments in order, wraps them in MyPagerAdapter with
 * the support fragment manager, and binds the adapter to the layout's ViewPager.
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

public class ViewPagerFragmentBack24 extends FragmentActivity
{
	 /**
	  * Assigned only inside initialisePaging, after the list is complete, and then given to the
	  * pager.
	  */
	 private PagerAdapter mPagerAdapter;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        // Activity requires the superclass onCreate to run first; omitting it makes the
	        // framework throw a SuperNotCalledException.
	        super.onCreate(savedInstanceState);
	        super.setContentView(R.layout.viewpager_layout);
	 
	        // Initialization of Fragments
	        this.initialisePaging();
	    }
	 
	    private void initialisePaging() 
	    {
	        // Each activity in this group builds its own fresh list on every onCreate; the entries
	        // here are the 25 pages starting from Back24.
	        List<Fragment> fragments = new Vector<Fragment>();
	 
	        // Position 0 is what the pager shows on open, since no setCurrentItem call moves it
	        // elsewhere.
	        fragments.add(Fragment.instantiate(this, Back24.class.getName())); //Currently selected
	        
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
	        fragments.add(Fragment.instantiate(this, Back25.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back13.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back14.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back15.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back16.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back17.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back21.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back18.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back19.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back20.class.getName()));
	        // Back23 precedes Back24 in the shared cycle, so it wraps to the end. Swiping past
	        // Back20 reaches Back23 as the last of the 25 pages.
	        fragments.add(Fragment.instantiate(this, Back23.class.getName()));
	        
	        //ADAPTER
	        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
	        // Requires the inflated layout to hold a ViewPager with id viewpager; a missing view
	        // gives null and setAdapter throws.
	        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
	        pager.setAdapter(this.mPagerAdapter);
	    }
}
