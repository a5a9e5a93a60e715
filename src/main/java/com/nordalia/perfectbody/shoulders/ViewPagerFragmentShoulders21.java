/*
 * Opens the shoulder exercise pager on Shoulders21. After the shared viewpager layout is inflated,
 * initialisePaging builds 23 fragments in order, gives them with the support fragment manager to
 * MyPagerAdapter and sets that adapter on the ViewPager. Swiping right then walks the exercise
 * cycle from 21 onward.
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

public class ViewPagerFragmentShoulders21 extends FragmentActivity {
	
	/**
	 * Held only so the adapter built in initialisePaging can be passed to the pager.
	 */
	private PagerAdapter mPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This call must come first, because Android throws SuperNotCalledException when an
		// Activity's onCreate skips the super call.
		super.onCreate(savedInstanceState);
		// Inflating here, before paging is set up, is what makes R.id.viewpager findable below.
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
		
		

		
		// Insertion order fixes page order, so index 0 becomes the opening page.
		List<Fragment> fragments = new Vector<Fragment>();
		
		//pages - starting page = Shoulders21.class
		
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders21.class.getName()));
		// Each page is created by reflection from the class name, so every ShouldersN needs a
		// public no-argument constructor.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders5.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders6.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders7.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders8.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders9.class.getName()));
		// Shoulders22 and 23 are placed after 9 and before 10, matching the cycle used by the
		// other paging activities.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders22.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders23.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders10.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders11.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders12.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders13.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders14.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders15.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders16.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders17.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders18.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders19.class.getName()));
		// Past Shoulders19 the list wraps to the start of the cycle, 20 then 1 to 4, so all 23
		// exercises appear exactly once.
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders20.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders1.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders2.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders3.class.getName()));
		fragments.add(Fragment.instantiate(ViewPagerFragmentShoulders21.this, Shoulders4.class.getName()));
	
		

		
		this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
		// This returns null if the layout lacks a view with this id, and setAdapter then fails.
		ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

}
