package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 17.
 */
public class ViewPagerFragmentTip17 extends TipPager {
	public ViewPagerFragmentTip17() {
		super(17);
	}
}
