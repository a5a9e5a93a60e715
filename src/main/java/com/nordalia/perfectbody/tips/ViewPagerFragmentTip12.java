package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 12.
 */
public class ViewPagerFragmentTip12 extends TipPager {
	public ViewPagerFragmentTip12() {
		super(12);
	}
}
