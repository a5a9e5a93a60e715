package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 10.
 */
public class ViewPagerFragmentTip10 extends TipPager {
	public ViewPagerFragmentTip10() {
		super(10);
	}
}
