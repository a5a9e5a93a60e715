package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 11.
 */
public class ViewPagerFragmentTip11 extends TipPager {
	public ViewPagerFragmentTip11() {
		super(11);
	}
}
