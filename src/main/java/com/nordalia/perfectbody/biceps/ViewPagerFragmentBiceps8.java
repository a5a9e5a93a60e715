/*
 * Shows twenty fragment pages in a ViewPager that opens on Biceps8. onCreate inflates
 * viewpager_layout and only then calls initialisePaging, because the pager lookup depends on that
 * layout. initialisePaging fills a list with the pages in rotated order, passes it with the
 * support fragment manager to MyPagerAdapter, and sets that adapter on the pager. The position of
 * each add call fixes that page's index.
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

public class ViewPagerFragmentBiceps8 extends FragmentActivity {
	/**
	 * Set once by initialisePaging and held for the activity's lifetime; no other method here
	 * touches it.
	 */
	private PagerAdapter mPagerAdapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before initialisePaging so that findViewById can locate R.id.viewpager in the
		// inflated layout.
		super.setContentView(R.layout.viewpager_layout);
		this.initialisePaging();
	}

	private void initialisePaging() {

		List<Fragment> fragments = new Vector<Fragment>();
		// Pages are created by class name through reflection, so each listed class needs a public
		// no-argument constructor, or instantiate throws when the activity starts.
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
		// The order wraps here: Biceps8 to Biceps20 take indices 0 to 12, and Biceps1 to Biceps7
		// take 13 to 19.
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
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps6.class.getName()));
		fragments.add((Fragment) Fragment.instantiate(this,
				Biceps7.class.getName()));

		this.mPagerAdapter = new MyPagerAdapter(
				super.getSupportFragmentManager(), fragments);
		// The cast fails with ClassCastException if the view with this id is not a ViewPager.
		ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
		pager.setAdapter(this.mPagerAdapter);
	}
}
