/*
 * Shows the triceps fragments in a ViewPager starting from Triceps2. onCreate inflates
 * viewpager_layout and then calls initialisePaging. That method lists Triceps2 through Triceps20
 * and then places Triceps1 last. It wraps the list in MyPagerAdapter with the support fragment
 * manager and sets the adapter on the pager found by id.
 */
package com.nordalia.perfectbody.triceps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentTriceps2 extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before initialisePaging, because the pager lookup searches this content view.
		super.setContentView(R.layout.viewpager_layout);
		this.initialisePaging();
	}

	private void initialisePaging() {
		// Here the rotation wraps only at the very end. Index 0 is Triceps2, index 18 is
		// Triceps20, and index 19 is Triceps1. Each page is created through Fragment.instantiate,
		// which needs a public no-argument constructor on each class.
		List<Fragment> fragments = new Vector<Fragment>();
		fragments.add(Fragment.instantiate(this, Triceps2.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps3.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps4.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps5.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps6.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps7.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps8.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps9.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps10.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps11.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps12.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps13.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps14.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps15.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps16.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps17.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps18.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps19.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps20.class.getName()));
		fragments.add(Fragment.instantiate(this, Triceps1.class.getName()));

		this.mPagerAdapter = new MyPagerAdapter(
				super.getSupportFragmentManager(), fragments);
		// The cast depends on R.id.viewpager being a ViewPager in viewpager_layout.
		ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}

	/**
	 * Assigned only in initialisePaging. No other member in this class uses it.
	 */
	private PagerAdapter mPagerAdapter;

}
