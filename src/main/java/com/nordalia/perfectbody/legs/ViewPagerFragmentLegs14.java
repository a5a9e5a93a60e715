/*
 * Opens a swipeable pager of 24 Legs fragments beginning at Legs14 and ending at Legs13.
 * initialisePaging is called from onCreate after the layout is set. It creates the fragments in
 * order, gives them with the support fragment manager to MyPagerAdapter and sets that adapter on
 * the ViewPager, keeping a reference in mPagerAdapter.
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

public class ViewPagerFragmentLegs14 extends FragmentActivity {

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager_layout);

        // Runs on every onCreate, including recreation with a non-null savedInstanceState, so the
        // fragment list is rebuilt from scratch each time.
        this.initialisePaging();
    }

    private void initialisePaging() {
        // A Vector serves as the List; each of the 24 add calls appends, so insertion order fixes
        // the page order.
        List<Fragment> fragments = new Vector<Fragment>();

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
        // Legs24 sits at index 15, between Legs6 and Legs7, another spot where numeric order and
        // page order differ.
        fragments.add(Fragment.instantiate(this, Legs24.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs7.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs8.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs9.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs10.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs11.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs12.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs21.class.getName()));
        // Legs13 is last at index 23, reached by swiping forward from Legs21.
        fragments.add(Fragment.instantiate(this, Legs13.class.getName()));

        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }


 }
