/*
 * Shows the same eighteen nutrition fragments as ViewPagerFragmentNutri7 in one ViewPager, but
 * rotated one step so the first page is Nutri10 and Nutri6 moves to the end. onCreate sets the
 * pager layout and calls initialisePaging. That method instantiates each fragment class in order
 * and hands the list, with the support fragment manager, to MyPagerAdapter. It then sets that
 * adapter on the pager found in the layout.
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

public class ViewPagerFragmentNutri8 extends FragmentActivity
{
    /**
     * Keeps the adapter created in initialisePaging; nothing else in this class reassigns it.
     */
    private PagerAdapter mPagerAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before initialisePaging, since the pager lookup there only finds
        // R.id.viewpager once this layout is the content view.
        super.setContentView(R.layout.viewpager_layout);
        
        this.initialisePaging();
    }
    
    private void initialisePaging()
    {
        // Insertion order fixes page order; for example the pager opens on index 0, Nutri10, and
        // the last index, 17, is Nutri6.
        List<Fragment> fragments = new Vector<Fragment>();
        
        // Each page is created by class name through its no-argument constructor, so every listed
        // class needs one.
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
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri6.class.getName()));
        
        
        // The pager is fetched and given the adapter only after the list is complete, so all
        // eighteen pages are present when the adapter is set.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
    
}
