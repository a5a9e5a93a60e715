/*
 * Shows eighteen supplement pages in a ViewPager, starting at Sup15, continuing by number through
 * Sup19, then wrapping from Sup1 to Sup14. onCreate inflates the pager layout and then calls
 * initialisePaging. That method instantiates each fragment in display order, hands the list and
 * the support fragment manager to a MyPagerAdapter, and sets that adapter on the pager.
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

public class ViewPagerFragmentSup15 extends FragmentActivity {

    /**
     * Stores the adapter built during initialisePaging so it remains referenced while the activity
     * lives.
     */
    private PagerAdapter mPagerAdapter;
    @Override
    protected void onCreate(Bundle fragmentArgs) {

        super.onCreate(fragmentArgs);
        // The content view has to exist before initialisePaging, because otherwise findViewById
        // cannot locate the pager.
        super.setContentView(R.layout.viewpager_layout);
        this.initialisePaging();
    }

    /**
     * Initialise the fragments to be paged
     */
    private void initialisePaging() {

        List<Fragment> fragments = new Vector<Fragment>();
        // The order of these additions is the swipe order: Sup15 is at index 0, Sup19 at index 3,
        // Sup1 at index 4, and Sup14 at index 17.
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
        fragments.add(Fragment.instantiate(this, Sup11.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup12.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup13.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup14.class.getName()));


        // The adapter receives the support fragment manager so that it can host these fragments
        // inside this activity.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
}
