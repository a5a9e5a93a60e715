package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 5.
 */
public class ViewPagerFragmentTip5 extends TipPager {
	public ViewPagerFragmentTip5() {
		super(5);
	}
}
