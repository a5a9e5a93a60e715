package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 15.
 */
public class ViewPagerFragmentTip15 extends TipPager {
	public ViewPagerFragmentTip15() {
		super(15);
	}
}
