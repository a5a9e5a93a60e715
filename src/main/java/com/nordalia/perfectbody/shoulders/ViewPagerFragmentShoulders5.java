/*
 * Opens a ViewPager of shoulder exercise fragments beginning at Shoulders5. onCreate sets the
 * viewpager layout. initialisePaging then builds 23 fragments in a fixed cyclic order, wraps them
 * in a MyPagerAdapter with the support fragment manager and gives that adapter to the pager found
 * by id.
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

public class ViewPagerFragmentShoulders5 extends FragmentActivity {
	
	/**
	 * Only set and handed to the pager within initialisePaging.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating before initialisePaging is required, because the R.id.viewpager lookup below
		// only succeeds once this layout is set.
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
		
		// Page 0 is the first fragment added, so the activity opens on Shoulders5.
		List<Fragment> fragments = new Vector<Fragment>();
		
		// pages - starting page = Shoulders5.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders5.class.getName()));
		// Each page is created by reflection from its class name, so the class must be public with
		// a no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders9.class.getName()));
		// Shoulders22 and 23 follow 9 and precede 10, the same cycle the other paging activities
		// rotate.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders19.class.getName()));
		// The list wraps from 19 to 20 and 1, so exercises that come before 5 in the cycle land at
		// the end.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders4.class.getName()));
		// Shoulders21 is last because it sits just before 5 in the cycle, and all 23 exercises
		// appear once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders5.this, Shoulders21.class.getName()));

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
