/*
 * Shows a swipeable pager of 25 fragments: Legs26 first, then Legs1 to Legs24 in a fixed order
 * that puts Legs24 after Legs6, Legs21 after Legs12 and Legs22 after Legs15, and ends on Legs23.
 * onCreate inflates the pager layout and then calls initialisePaging. That method builds the
 * fragment list, wraps it in MyPagerAdapter with the support fragment manager, and attaches the
 * adapter to the ViewPager.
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

public class ViewPagerFragmentLegs26 extends FragmentActivity {

    /**
     * Assigned only in initialisePaging and then kept for the life of the activity.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * The layout must be set before initialisePaging runs, because R.id.viewpager is looked up
     * inside viewpager_layout; in the other order findViewById would return null and setAdapter
     * would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    /**
     * List order is page order, and the pager opens on index 0. So page 0 is Legs26, page 1 is
     * Legs1, page 7 is Legs24 and page 24, the last of 25, is Legs23.
     */
    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();
        // Fragment.instantiate creates each page by class name through its public no-argument
        // constructor, and fails at runtime if that constructor is absent.
        fragments.add(Fragment.instantiate(this,Legs26.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs1.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs2.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs3.class.getName()));
        fragments.add(Fragment.instantiate(this,Legs4.class.getName()));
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

        // The support fragment manager is passed because the pages are support-library fragments
        // created above.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The cast throws ClassCastException if the view with this id is not a ViewPager.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }

}
