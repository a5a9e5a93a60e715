/*
 * Shows 23 shoulder fragment pages in a swipeable ViewPager, opening at Shoulders13. onCreate sets
 * the pager layout, then initialisePaging creates every page up front, wraps the ordered list in
 * MyPagerAdapter and attaches it to the pager. The page order is a rotation of one fixed cycle: it
 * runs to Shoulders20, wraps round to Shoulders1 and ends at Shoulders12.
 */
package com.nordalia.perfectbody.shoulders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentShoulders13 extends FragmentActivity
{
    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before initialisePaging, or findViewById there returns null and setAdapter
        // fails.
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    private void initialisePaging() {
        // List index is the page position, from 0 (Shoulders13) to 22 (Shoulders12).
        List<Fragment> fragments = new Vector<Fragment>();
        // Fragment.instantiate builds each page by class name through its public no-argument
        // constructor.
        fragments.add(Fragment.instantiate(this, Shoulders13.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders14.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders15.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders16.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders17.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders18.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders19.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders20.class.getName()));
        // Position 8 wraps round from Shoulders20 to Shoulders1.
        fragments.add(Fragment.instantiate(this, Shoulders1.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders2.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders3.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders4.class.getName()));
        // Shoulders21 sits between Shoulders4 and Shoulders5, not in numeric order; Shoulders22
        // and Shoulders23 likewise sit between Shoulders9 and Shoulders10.
        fragments.add(Fragment.instantiate(this, Shoulders21.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders5.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders6.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders7.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders8.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders9.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders22.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders23.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders10.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders11.class.getName()));
        fragments.add(Fragment.instantiate(this, Shoulders12.class.getName()));

        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The cast requires the R.id.viewpager view in viewpager_layout to be a ViewPager.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
}
