package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 4.
 */
public class ViewPagerFragmentTip4 extends TipPager {
	public ViewPagerFragmentTip4() {
		super(4);
	}
}
