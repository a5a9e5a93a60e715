package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 6.
 */
public class ViewPagerFragmentTip6 extends TipPager {
	public ViewPagerFragmentTip6() {
		super(6);
	}
}
