/*
 * Builds a pager of shoulder exercise fragments that opens on Shoulders22. onCreate sets the
 * shared viewpager layout before calling initialisePaging. That method instantiates 23 fragments,
 * passes them and the support fragment manager to MyPagerAdapter, and attaches the adapter to the
 * ViewPager found in that layout.
 */
package com.nordalia.perfectbody.shoulders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentShoulders22 extends FragmentActivity {
	
	/**
	 * Set in initialisePaging, and nothing else in this activity reads it.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters here: setContentView must run before initialisePaging, or
		// findViewById(R.id.viewpager) returns null.
		super.setContentView(R.layout.viewpager_layout);
		// Initialise the ViewPager and Set an Adapter
		initialisePaging();

	}
	
	/**
	 * <p>
	 * Initialise the fragments to be paged
	 * </p>
	 */
	private void initialisePaging() {
		
		// Page positions follow the add order, so position 0 is Shoulders22.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders22.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders22.class.getName()));
		// Fragment.instantiate uses reflection on the class name and throws if the class cannot be
		// created through a public no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders19.class.getName()));
		// After 19 the list wraps to 20 and then 1. This is the same cycle the other paging
		// activities use, rotated to start at 22.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders4.class.getName()));
		// Shoulders21 sits between 4 and 5 in the cycle, not next to 20.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders21.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders8.class.getName()));
		// This is the 23rd and final page, completing the cycle just before Shoulders22.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders22.this, Shoulders9.class.getName()));

		
		// All 23 fragments already exist when the adapter is built, so it receives the list, not
		// class names.
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
