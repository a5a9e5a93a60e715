/*
 * Shows twenty fragment pages in a swipeable ViewPager, opening on the Biceps6 page. onCreate
 * inflates viewpager_layout and then calls initialisePaging. initialisePaging builds the fragment
 * list, hands it with the support fragment manager to MyPagerAdapter, and attaches that adapter to
 * the pager. The list order is the page order, so the page shown first is whatever sits at index
 * 0.
 */
package com.nordalia.perfectbody.biceps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentBiceps6 extends FragmentActivity {
	/**
	 * Built once in initialisePaging and kept for the activity's lifetime; this class only writes
	 * it and passes it to the pager.
	 */
	private PagerAdapter mPagerAdapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before initialisePaging, whose findViewById lookup of R.id.viewpager only
		// succeeds once this layout is inflated.
		super.setContentView(R.layout.viewpager_layout);
		this.initialisePaging();
	}

	private void initialisePaging() {

		List<Fragment> fragments = new Vector<Fragment>();
		// Fragment.instantiate creates each page by class name through reflection, so every listed
		// class needs a public no-argument constructor or startup throws.
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps6.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps7.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps8.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps9.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps10.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps11.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps12.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps13.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps14.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps15.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps16.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps17.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps18.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps19.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps20.class.getName()));
		// The order wraps here: Biceps6 to Biceps20 fill indices 0 to 14, and Biceps1 to Biceps5
		// fill 15 to 19, twenty pages in all.
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps1.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps2.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps3.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps4.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps5.class.getName()));

		this.mPagerAdapter = new MyPagerAdapter(
				super.getSupportFragmentManager(), fragments);
		// The cast assumes the view with this id is a ViewPager; any other view type fails with
		// ClassCastException.
		ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}
}
