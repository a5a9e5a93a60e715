package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 3.
 */
public class ViewPagerFragmentTip3 extends TipPager {
	public ViewPagerFragmentTip3() {
		super(3);
	}
}
