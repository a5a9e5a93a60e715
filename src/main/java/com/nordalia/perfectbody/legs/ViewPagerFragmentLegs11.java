/*
 * Opens a swipeable pager of the same 24 Legs fragments, rotated so Legs11 is the first page and
 * Legs10 the last. onCreate inflates viewpager_layout and calls initialisePaging. That method
 * fills a list, wraps it in MyPagerAdapter together with the support fragment manager and sets it
 * on the R.id.viewpager ViewPager. The adapter is kept in mPagerAdapter for the activity's
 * lifetime.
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

public class ViewPagerFragmentLegs11 extends FragmentActivity {

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first; an Android activity that skips it fails with an
        // exception when the lifecycle call returns.
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager_layout);

        this.initialisePaging();
    }

    /**
     * Builds all 24 fragments eagerly in one pass. It keeps the same cyclic sequence as
     * ViewPagerFragmentLegs10, only starting one step later.
     */
    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();

        fragments.add(Fragment.instantiate(this, Legs11.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs12.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs21.class.getName()));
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
        // Legs10 closes the list at index 23, so swiping forward past Legs9 reaches it as the
        // final page.
        fragments.add(Fragment.instantiate(this, Legs10.class.getName()));

        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }


 }
