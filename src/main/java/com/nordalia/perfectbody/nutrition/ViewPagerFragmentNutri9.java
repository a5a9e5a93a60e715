/*
 * Shows the eighteen nutrition fragments in a ViewPager, opening on Nutri11 and ending on Nutri10.
 * This is the same cycle as ViewPagerFragmentNutri8, rotated one more step. onCreate inflates the
 * pager layout and then calls initialisePaging. That method creates each fragment by class name,
 * passes the ordered list and the support fragment manager to MyPagerAdapter, and sets the adapter
 * on the pager.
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

public class ViewPagerFragmentNutri9 extends FragmentActivity
{
    /**
     * Adapter reference set once in initialisePaging and kept while the activity lives.
     */
    private PagerAdapter mPagerAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view has to exist before initialisePaging, because the pager is looked up in
        // it by id.
        super.setContentView(R.layout.viewpager_layout);
        
        this.initialisePaging();
    }
    
    private void initialisePaging()
    {
        // Page order equals insertion order: index 0, Nutri11, is shown first, and index 17,
        // Nutri10, is the last page reached by swiping.
        List<Fragment> fragments = new Vector<Fragment>();
        
        
        // Fragment.instantiate builds each page from its class name via the no-argument
        // constructor, without an arguments bundle.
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
        
        fragments.add(Fragment.instantiate(this, com.nordalia.perfectbody.nutrition.Nutri10.class.getName()));
        
        
        // The adapter is built from the finished list, so the pager receives all eighteen pages in
        // one setAdapter call.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
    
}
