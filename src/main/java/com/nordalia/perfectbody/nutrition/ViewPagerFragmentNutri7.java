/*
 * Shows eighteen nutrition pages as swipeable fragments in one ViewPager, opening on Nutri6 and
 * ending on Nutri5. onCreate inflates the pager layout and then calls initialisePaging. That
 * method builds the fragment list in a fixed order, wraps it with the support fragment manager in
 * a MyPagerAdapter and attaches the adapter to the pager. The page order is the same cycle used by
 * ViewPagerFragmentNutri8 and ViewPagerFragmentNutri9, rotated here so the list starts on Nutri6.
 */
package com.nordalia.perfectbody.nutrition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentNutri7 extends FragmentActivity
{
    /**
     * Holds the adapter built in initialisePaging for the rest of the activity's life; it is
     * assigned once per onCreate.
     */
    private PagerAdapter mPagerAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialisePaging runs, because
        // findViewById(R.id.viewpager) searches this content view and would return null without
        // it, making setAdapter fail.
        super.setContentView(R.layout.viewpager_layout);
        
        this.initialisePaging();
    }
    
    private void initialisePaging()
    {
        // List position is page position: index 0 is the page the pager shows first, and swiping
        // forward moves to the next index.
        List<Fragment> fragments = new Vector<Fragment>();
        
        // Fragment.instantiate creates each page from its class name through the no-argument
        // constructor, with no arguments bundle.
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri6.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri10.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri11.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri12.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri13.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri7.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri8.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri14.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri15.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri16.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri17.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri18.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri1.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri2.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri9.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri3.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri4.class.getName()));
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri5.class.getName()));
        
        
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
    
}
