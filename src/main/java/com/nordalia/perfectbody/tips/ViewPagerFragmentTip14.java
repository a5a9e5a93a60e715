package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 14.
 */
public class ViewPagerFragmentTip14 extends TipPager {
	public ViewPagerFragmentTip14() {
		super(14);
	}
}
