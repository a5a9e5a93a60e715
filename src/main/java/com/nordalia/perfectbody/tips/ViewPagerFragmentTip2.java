package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 2.
 */
public class ViewPagerFragmentTip2 extends TipPager {
	public ViewPagerFragmentTip2() {
		super(2);
	}
}
