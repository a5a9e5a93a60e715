/*
 * Runs the leg-exercise pager starting at Legs21, with all 24 exercises as pages. The layout is
 * set before initialisePaging. That method creates each fragment by class name, passes the list
 * and the support fragment manager to MyPagerAdapter, and attaches the adapter to the ViewPager.
 * The list rotates the cycle shared with the sibling activities, so Legs13 comes next.
 */
package com.nordalia.perfectbody.legs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentLegs21 extends android.support.v4.app.FragmentActivity {

    /**
     * The adapter attached to the pager, assigned once in initialisePaging.
     */
    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is looked up in this layout, so it must be inflated before paging starts.
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    /**
     * Each line appends one page at the next index. Reordering lines reorders the swipe sequence.
     */
    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();
        // Position 0 is the opening page. It is followed by Legs13, Legs14 and Legs15, then Legs22
        // at position 4.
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
        // Legs1 appears at position 11, partway through the list, because the cycle is rotated.
        fragments.add(Fragment.instantiate(this, Legs1.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs2.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs3.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs4.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs5.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs6.class.getName()));
        // Legs24 lands at position 17, between Legs6 and Legs7.
        fragments.add(Fragment.instantiate(this, Legs24.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs7.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs8.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs9.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs10.class.getName()));
        fragments.add(Fragment.instantiate(this, Legs11.class.getName()));
        // Legs12 is last at position 23, the entry just before Legs21 in the cycle.
        fragments.add(Fragment.instantiate(this, Legs12.class.getName()));
        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The view with id viewpager must be a ViewPager, or this cast throws.
        ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
}
