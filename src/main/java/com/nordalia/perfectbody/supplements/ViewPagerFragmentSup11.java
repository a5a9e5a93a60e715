/*
 * Opens a swipeable pager of eighteen supplement pages that starts on Sup11 and, swiping forward,
 * runs through the rest in numeric order before wrapping round to Sup1 through Sup10. onCreate
 * inflates the pager layout and then calls initialisePaging, which creates the fragments, wraps
 * them in a MyPagerAdapter on the support fragment manager and attaches that adapter to the
 * ViewPager found in the layout.
 */
package com.nordalia.perfectbody.supplements;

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
 * Sets up view pagers for corresponding supplement fragments
 */
public class ViewPagerFragmentSup11 extends FragmentActivity {
    /**
     * Holds the adapter built in initialisePaging for the life of the activity.
     */
    private PagerAdapter mPagerAdapter;
    @Override
    protected void onCreate(Bundle fragmentArgs) {

        super.onCreate(fragmentArgs);
        // The layout must be set before initialisePaging runs, because findViewById searches this
        // layout for the pager and returns null if it has not been inflated yet.
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    /**
     * Initialise the fragments to be paged
     */
    private void initialisePaging() {

        List<Fragment> fragments = new Vector<Fragment>();
        // List order is page order: index 0 (Sup11) is the page the pager shows first, index 7 is
        // Sup19, and index 8 wraps round to Sup1.
        fragments.add(Fragment.instantiate(this, Sup11.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup12.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup13.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup14.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup15.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup16.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup17.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup19.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup1.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup2.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup3.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup4.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup5.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup6.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup7.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup8.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup9.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup10.class.getName()));



        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
}
