package com.nordalia.perfectbody.tips;

/**
 * Opens the tips pager at tip 16.
 */
public class ViewPagerFragmentTip16 extends TipPager {
	public ViewPagerFragmentTip16() {
		super(16);
	}
}
