package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 1.
 */
public class ViewPagerFragmentTip1 extends TipPager {
	public ViewPagerFragmentTip1() {
		super(1);
	}
}
