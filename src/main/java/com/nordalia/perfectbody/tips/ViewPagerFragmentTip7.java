package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 7.
 */
public class ViewPagerFragmentTip7 extends TipPager {
	public ViewPagerFragmentTip7() {
		super(7);
	}
}
