/*
 * Opens a screen of 25 swipeable fragment pages in a fixed cyclic order, starting with the Back23
 * page. onCreate sets the layout and then calls initialisePaging. That method creates every page
 * and passes the ordered list, with the support fragment manager, to MyPagerAdapter. It then
 * attaches the adapter to the ViewPager in the layout.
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

public class ViewPagerFragmentBack23 extends FragmentActivity 
{
	 /**
	  * Written once per onCreate by initialisePaging and read straight back for setAdapter;
	  * nothing else in the class touches it.
	  */
	 private PagerAdapter mPagerAdapter;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        // The layout must be inflated before initialisePaging runs, because findViewById only
	        // searches inflated views; called earlier it returns null and setAdapter would throw.
	        super.setContentView(R.layout.viewpager_layout);
	 
	        // Initialization of Fragments
	        this.initialisePaging();
	    }
	 
	    private void initialisePaging() 
	    {
	        // Insertion order is the order handed to the adapter. Nothing calls setCurrentItem, so
	        // the pager opens at position 0, which is why Back23 is added first. The rest follow
	        // the shared cycle: 24, 1 to 7, 22, 8 to 12, 25, 13 to 17, 21, 18 to 20.
	        List<Fragment> fragments = new Vector<Fragment>();
	 
	        // Fragment.instantiate builds each page by reflection from its class name using a
	        // public no-argument constructor, and throws a runtime exception if the class lacks
	        // one.
	        fragments.add(Fragment.instantiate(this, Back23.class.getName())); //Currently selected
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
	        
	        //ADAPTER
	        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
	        // The cast assumes the view with id viewpager is a ViewPager; any other view type
	        // fails here with a ClassCastException.
	        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
	        pager.setAdapter(this.mPagerAdapter);
	    }
}
