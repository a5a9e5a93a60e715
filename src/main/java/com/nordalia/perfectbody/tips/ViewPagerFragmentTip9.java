package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 9.
 */
public class ViewPagerFragmentTip9 extends TipPager {
	public ViewPagerFragmentTip9() {
		super(9);
	}
}
