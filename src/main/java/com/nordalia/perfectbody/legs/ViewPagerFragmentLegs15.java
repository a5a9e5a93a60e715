/*
 * Opens a swipeable pager of 24 Legs fragments beginning at Legs15 and ending at Legs14. onCreate
 * inflates viewpager_layout and calls initialisePaging. That method fills a list with new fragment
 * instances, wraps it in MyPagerAdapter with the support fragment manager and attaches the adapter
 * to the ViewPager found in that layout.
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

public class ViewPagerFragmentLegs15 extends FragmentActivity {

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before paging so that findViewById in initialisePaging can find R.id.viewpager.
        super.setContentView(R.layout.viewpager_layout);

        this.initialisePaging();
    }

    /**
     * Order is the shared cyclic sequence started at Legs15: Legs15, Legs22, Legs16 and on to
     * Legs13, Legs14. Changing any entry changes which class appears at that position.
     */
    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();

        fragments.add(Fragment.instantiate(this, Legs15.class.getName()));
        // Legs22 comes second, at index 1, so the first forward swipe from Legs15 lands on Legs22
        // rather than Legs16.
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
        fragments.add(Fragment.instantiate(this, Legs10.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs11.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs12.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs21.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs13.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs14.class.getName()));

        // The adapter is given the completed list and this activity's support fragment manager.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }


 }
