/*
 * Opens a swipeable pager of 24 Legs fragments beginning at Legs13, with Legs12 and Legs21 as the
 * last two pages. onCreate calls super.onCreate, inflates viewpager_layout and only then calls
 * initialisePaging. That method creates every fragment up front, passes the list with the support
 * fragment manager to MyPagerAdapter and installs the adapter on the ViewPager.
 */
package com.nordalia.perfectbody.legs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

/**
 * Extends FragmentActivity so that getSupportFragmentManager is available for building the
 * adapter.
 */
public class ViewPagerFragmentLegs13 extends FragmentActivity {

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager_layout);

        this.initialisePaging();
    }

    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();

        // Index 0 here is Legs13, so Legs13 is the page visible when the activity opens.
        fragments.add(Fragment.instantiate(this, Legs13.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs14.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs15.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs22.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs16.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs17.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs18.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs19.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs20.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs23.class.getName()));
        // Legs1 only appears at index 10, after Legs23, since the sequence runs through the higher
        // numbers before wrapping to the low ones.
        fragments.add(Fragment.instantiate(this, Legs1.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs2.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs3.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs4.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs5.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs6.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs24.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs7.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs8.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs9.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs10.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs11.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs12.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs21.class.getName()));

        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The cast assumes R.id.viewpager in viewpager_layout is a ViewPager; a different view
        // type there would throw ClassCastException.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }


 }
