/*
 * Builds an activity whose ViewPager holds all 18 tip fragments. The subclass supplies the
 * starting tip number. onCreate rotates the fixed TIPS order so that this tip becomes page 0, then
 * hands the list to MyPagerAdapter.
 */
package com.nordalia.perfectbody.tips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

/**
 * Pages through all 18 tips, starting at the tip that the subclass names (1 to 18) and going on
 * round the cycle, like the other pager activities.
 */
public abstract class TipPager extends FragmentActivity {

	/**
	 * Tip n sits at index n - 1, and this order is the cycle that the pager follows.
	 */
	private static final Class<?>[] TIPS = { Tip1.class, Tip2.class, Tip3.class, Tip4.class,
			Tip5.class, Tip6.class, Tip7.class, Tip8.class, Tip9.class, Tips10.class, Tips11.class,
			Tips12.class, Tips13.class, Tips14.class, Tips15.class, Tips16.class, Tips17.class,
			Tips18.class };

	/**
	 * The 1-based tip that becomes page 0; the subclass sets it once through the constructor.
	 */
	private final int first;

	protected TipPager(int first) {
		this.first = first;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.viewpager_layout);

		List<Fragment> fragments = new Vector<Fragment>();
		for (int i = 0; i < TIPS.length; i++) {
			// Wraps around the array: with first = 13, i = 0 picks index 12 (Tips13), and i = 6
			// picks 18 % 18 = 0 (Tip1). first must be at least 1, because first = 0 gives index -1
			// when i = 0 and throws.
			fragments.add(Fragment.instantiate(this, TIPS[(first - 1 + i) % TIPS.length].getName()));
		}
		ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
		// The pager shows page 0 first, so it opens on the named tip.
		pager.setAdapter(new MyPagerAdapter(super.getSupportFragmentManager(), fragments));
	}
}
