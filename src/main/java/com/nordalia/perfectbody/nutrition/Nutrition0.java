/*
 * Gives SectionList two lists through overrides: the row titles and the pager screen classes to
 * open, twelve of each.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.SectionList;

/**
 * The nutrition articles; a row opens the pager at that article.
 */
public class Nutrition0 extends SectionList {

	@Override
	protected String[] titles() {
		return new String[] {
				"Nutrition 2", "Nutrition 9", "Nutrition 3", "Nutrition 4", "Nutrition 5",
				"Nutrition 6", "Nutrition 10", "Nutrition 11", "Nutrition 15", "Nutrition 16",
				"Nutrition 17", "Nutrition 18"
		};
	}

	@Override
	protected Class<?>[] screens() {
		// Holds twelve entries, the same count as titles(); a new array is built on each call.
		return new Class<?>[] {
				ViewPagerFragmentNutri2.class, ViewPagerFragmentNutri3.class,
				ViewPagerFragmentNutri4.class, ViewPagerFragmentNutri5.class,
				ViewPagerFragmentNutri6.class, ViewPagerFragmentNutri7.class,
				ViewPagerFragmentNutri8.class, ViewPagerFragmentNutri9.class,
				ViewPagerFragmentNutri15.class, ViewPagerFragmentNutri16.class,
				ViewPagerFragmentNutri17.class, ViewPagerFragmentNutri18.class
		};
	}
}
