/*
 * Shows a swipeable pager of 24 fragments that starts at Legs5 and follows a fixed sequence of
 * Legs1 to Legs24. The pages that come before Legs5 in that sequence, Legs1 to Legs4, are moved to
 * the end. onCreate inflates the pager layout and then calls initialisePaging, which builds the
 * list, wraps it in MyPagerAdapter with the support fragment manager, and attaches the adapter to
 * the ViewPager.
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

public class ViewPagerFragmentLegs5 extends FragmentActivity {

    /**
     * Assigned only in initialisePaging and then kept for the life of the activity.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * The layout must be set first, because initialisePaging finds R.id.viewpager inside
     * viewpager_layout; otherwise findViewById returns null and setAdapter throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    /**
     * The pager opens on index 0, so the list is rotated to start at Legs5. Page 2 is Legs24, page
     * 19 is Legs23, and pages 20 to 23 are Legs1 to Legs4.
     */
    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();
        // Each page is built by class name through its public no-argument constructor.
        fragments.add(Fragment.instantiate(this,Legs5.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs6.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs24.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs7.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs8.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs9.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs10.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs11.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs12.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs21.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs13.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs14.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs15.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs22.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs16.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs17.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs18.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs19.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs20.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs23.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs1.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs2.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs3.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs4.class.getName()));

        // The support fragment manager is passed because the list holds support-library fragments.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The cast fails with ClassCastException if the view with this id is not a ViewPager.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }

}
