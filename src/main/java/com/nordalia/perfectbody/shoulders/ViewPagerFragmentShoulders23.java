/*
 * Shows the shoulder exercise fragments in a ViewPager that opens on Shoulders23. The layout is
 * inflated first. initialisePaging then creates 23 fragments in the cycle 23, 10 to 19, 20, 1 to
 * 4, 21, 5 to 9, 22, and hands them with the support fragment manager to MyPagerAdapter, which
 * becomes the pager's adapter.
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

public class ViewPagerFragmentShoulders23 extends FragmentActivity {
	
	/**
	 * Only assigned and passed to the pager inside initialisePaging.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This is the required first call in an Activity's onCreate, and skipping it makes Android
		// throw SuperNotCalledException.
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
		
		// The first element added is page 0, the page visible when the activity opens.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders23.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders23.class.getName()));
		// Each class is instantiated by name via reflection, so it must stay public with a
		// no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders19.class.getName()));
		// The cycle wraps here from 19 back to 20 and 1, the same order the other paging
		// activities use from different starting points.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders4.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders21.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders9.class.getName()));
		// Shoulders22 is last because 22 precedes 23 in the cycle, and each of the 23 exercises
		// appears once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders23.this, Shoulders22.class.getName()));

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		// This needs setContentView to have run first, otherwise it returns null and the next line
		// throws.
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
