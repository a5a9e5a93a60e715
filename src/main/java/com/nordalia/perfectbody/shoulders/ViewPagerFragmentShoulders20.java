/*
 * Shows the shoulder exercise pages in a swipeable pager that opens on Shoulders20. onCreate
 * inflates the shared viewpager layout. initialisePaging then instantiates 23 exercise fragments
 * in a fixed order, wraps the list in a MyPagerAdapter with the support fragment manager and
 * attaches that adapter to the ViewPager.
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

public class ViewPagerFragmentShoulders20 extends FragmentActivity {
	
	/**
	 * Assigned once in initialisePaging and used only to hand the adapter to the pager.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialisePaging, otherwise findViewById returns null
		// and setAdapter throws a NullPointerException.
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
		
		// List position is page position, so the first fragment added is the page shown on open.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders20.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders20.class.getName()));
		// Fragment.instantiate creates each page by reflection from its class name, so a
		// ShouldersN class without a public no-argument constructor makes this throw at startup.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders4.class.getName()));
		// Shoulders21 comes between 4 and 5, and 22 and 23 come between 9 and 10. The other paging
		// activities keep this same cycle, only rotated to a different start.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders21.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders9.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders18.class.getName()));
		// This is the 23rd and last page, and each exercise class appears once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders20.this, Shoulders19.class.getName()));
	
	
		

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		// No setCurrentItem call follows, so the pager starts at position 0, Shoulders20.
		pager.setAdapter(this.mPagerAdapter);
	}

}
