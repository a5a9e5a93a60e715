/*
 * Displays 26 swipeable fragment pages, opening on Back26 and then following the same order used
 * by ViewPagerFragmentBack25. onCreate inflates the layout and then hands off to initialisePaging.
 * That method instantiates the pages, gives them in order to MyPagerAdapter along with the support
 * fragment manager, and sets that adapter on the layout's ViewPager.
 */
package com.nordalia.perfectbody.back;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentBack26 extends FragmentActivity
{
	/**
	 * Only set in initialisePaging, just before it is attached to the pager.
	 */
	private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Inflating here is required before initialisePaging, since findViewById returns null when
        // the layout is not yet set.
        super.setContentView(R.layout.viewpager_layout);
 
        // Initialization of Fragments
        this.initialisePaging();
    }
 
    private void initialisePaging() 
    {
        // The order of add calls decides the order given to the adapter. Back26 is placed ahead of
        // the 25-page sequence that starts at Back25, giving 26 entries.
        List<Fragment> fragments = new Vector<Fragment>();
 
        // First entry, so it is the page shown on open; no setCurrentItem call changes the
        // starting position.
        fragments.add(Fragment.instantiate(this, Back26.class.getName())); //Currently selected
        fragments.add(Fragment.instantiate(this, Back25.class.getName()));
        fragments.add(Fragment.instantiate(this, Back13.class.getName()));
        fragments.add(Fragment.instantiate(this, Back14.class.getName()));
        fragments.add(Fragment.instantiate(this, Back15.class.getName()));
        fragments.add(Fragment.instantiate(this, Back16.class.getName()));
        fragments.add(Fragment.instantiate(this, Back17.class.getName()));
        fragments.add(Fragment.instantiate(this, Back21.class.getName()));
        fragments.add(Fragment.instantiate(this, Back18.class.getName()));
        fragments.add(Fragment.instantiate(this, Back19.class.getName()));
        fragments.add(Fragment.instantiate(this, Back20.class.getName()));

        // After Back20 the sequence wraps to Back23 and continues to Back12, the page just before
        // Back25 in the cycle.
        fragments.add(Fragment.instantiate(this, Back23.class.getName()));
        fragments.add(Fragment.instantiate(this, Back24.class.getName()));
        // Each instantiate call needs the class to have a public no-argument constructor;
        // otherwise it throws a runtime exception when the screen opens.
        fragments.add(Fragment.instantiate(this, Back1.class.getName()));
        fragments.add(Fragment.instantiate(this, Back2.class.getName()));
        fragments.add(Fragment.instantiate(this, Back3.class.getName()));
        fragments.add(Fragment.instantiate(this, Back4.class.getName()));
        fragments.add(Fragment.instantiate(this, Back5.class.getName()));
        fragments.add(Fragment.instantiate(this, Back6.class.getName()));
        fragments.add(Fragment.instantiate(this, Back7.class.getName()));
        fragments.add(Fragment.instantiate(this, Back22.class.getName()));
        fragments.add(Fragment.instantiate(this, Back8.class.getName()));
        fragments.add(Fragment.instantiate(this, Back9.class.getName()));
        fragments.add(Fragment.instantiate(this, Back10.class.getName()));
        fragments.add(Fragment.instantiate(this, Back11.class.getName()));
        fragments.add(Fragment.instantiate(this, Back12.class.getName()));
        
        //ADAPTER
        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        // The cast assumes the view with id viewpager is a ViewPager.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);
    }
}
