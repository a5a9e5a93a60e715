/*
 * Opens a swipeable pager of shoulder exercise fragments starting at Shoulders3. onCreate inflates
 * the shared viewpager layout. initialisePaging then creates 23 fragments, gives the list and the
 * support fragment manager to MyPagerAdapter and attaches the adapter to the ViewPager, so pages
 * follow the add order.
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

public class ViewPagerFragmentShoulders3 extends FragmentActivity {
	
	/**
	 * Kept from initialisePaging only so the same adapter is passed to the pager.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must precede initialisePaging, which looks up R.id.viewpager in this layout. In the
		// other order the lookup returns null.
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
		
		// Index 0 becomes the opening page because the pager is never moved with setCurrentItem.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders3.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders3.class.getName()));
		// Every page is built by reflection from its class name, so each ShouldersN needs a public
		// no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders4.class.getName()));
		// Shoulders21 follows 4 and comes before 5. Every paging activity keeps this order, only
		// starting at a different exercise.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders21.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders9.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders19.class.getName()));
		// The list wraps from 19 to 20 and then 1, so the exercises before 3 end up last.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders1.class.getName()));
		// This is the 23rd page, and each exercise class is added once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders3.this, Shoulders2.class.getName()));

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
