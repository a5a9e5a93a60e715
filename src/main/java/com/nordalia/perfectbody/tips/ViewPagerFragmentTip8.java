package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 8.
 */
public class ViewPagerFragmentTip8 extends TipPager {
	public ViewPagerFragmentTip8() {
		super(8);
	}
}
