/*
 * Presents the shoulder exercise fragments in a ViewPager that opens on Shoulders4. The shared
 * viewpager layout is set first. initialisePaging then instantiates 23 fragments in cycle order,
 * passes them with the support fragment manager to MyPagerAdapter and sets that adapter on the
 * pager.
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

public class ViewPagerFragmentShoulders4 extends FragmentActivity {
	
	/**
	 * Assigned once during initialisePaging and not read anywhere else in this class.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if this super call is missing from an Activity's
		// onCreate.
		super.onCreate(savedInstanceState);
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
		
		// Add order is page order, so the first fragment is the page shown on open.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders4.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders4.class.getName()));
		// Fragment.instantiate creates the page by reflection from the name, and a class lacking a
		// public no-argument constructor makes this throw.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders21.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders9.class.getName()));
		// Shoulders22 and 23 come right after 9, ahead of 10, as in the other paging activities'
		// cycle.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders19.class.getName()));
		// After 19 the cycle wraps to 20 and then 1 to 3, ending just before the starting
		// exercise.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders4.this, Shoulders3.class.getName()));

		
		// The fragments are already created here, and the adapter gets the list itself together
		// with the fragment manager.
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		// With no setCurrentItem, the pager starts at position 0, Shoulders4.
		pager.setAdapter(this.mPagerAdapter);
	}

}
