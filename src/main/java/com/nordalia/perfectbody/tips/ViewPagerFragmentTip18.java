package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 18.
 */
public class ViewPagerFragmentTip18 extends TipPager {
	public ViewPagerFragmentTip18() {
		super(18);
	}
}
