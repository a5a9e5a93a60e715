/*
 * Shows the shoulder exercise pages in a ViewPager that opens on Shoulders6. onCreate inflates the
 * shared viewpager layout, and then initialisePaging instantiates 23 fragments. It passes the list
 * with the support fragment manager to MyPagerAdapter and attaches the adapter, so swiping follows
 * the list order.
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

public class ViewPagerFragmentShoulders6 extends FragmentActivity {
	
	/**
	 * Assigned in initialisePaging, and its only use is being set on the pager.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must be called first, because Android throws SuperNotCalledException when an
		// Activity's onCreate omits it.
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.viewpager_layout);
		//Initialise the ViewPager and Set an Adapter
		initialisePaging();

	}
	
	/**
	 * <p>
	 * Initialise the fragments to be paged
	 * </p>
	 */
	private void initialisePaging() {
		
		

		
		// List order is page order, with index 0 shown on open.
		List<Fragment> fragments = new Vector<Fragment>();
		
		//pages - starting page = Shoulders6.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders6.class.getName()));
		// Pages are instantiated by reflection from the class name, so each ShouldersN must keep a
		// public no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders9.class.getName()));
		// Shoulders22 and 23 sit between 9 and 10, as in the cycle shared by the other paging
		// activities.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders19.class.getName()));
		// The cycle wraps here from 19 to 20 and then 1 to 4.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders4.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders21.class.getName()));
		// Shoulders5 is last, just before the starting exercise, and each of the 23 classes
		// appears once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders6.this, Shoulders5.class.getName()));
	
		

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		// This returns null unless setContentView above has already inflated a layout with this
		// id.
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
