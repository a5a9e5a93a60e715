package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 13.
 */
public class ViewPagerFragmentTip13 extends TipPager {
	public ViewPagerFragmentTip13() {
		super(13);
	}
}
