/*
 * Supplies the supplements list with two parallel arrays: the row labels and the pager activity
 * that each row opens.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.SectionList;

/**
 * The supplement articles; a row opens the pager at that article.
 */
public class Supplements0 extends SectionList {

	@Override
	protected String[] titles() {
		// Sixteen labels; numbers 1, 10 and 18 are absent, so "Supplements 11" sits at index 8,
		// the row that NutritionSupplementsTest taps.
		return new String[] {
				"Supplements 2", "Supplements 3", "Supplements 4", "Supplements 5", "Supplements 6",
				"Supplements 7", "Supplements 8", "Supplements 9", "Supplements 11",
				"Supplements 12", "Supplements 13", "Supplements 14", "Supplements 15",
				"Supplements 16", "Supplements 17", "Supplements 19"
		};
	}

	@Override
	protected Class<?>[] screens() {
		// Must keep the same length and order as titles(), since index i of both arrays describes
		// the same row: index 8 pairs "Supplements 11" with ViewPagerFragmentSup11.
		return new Class<?>[] {
				ViewPagerFragmentSup2.class, ViewPagerFragmentSup3.class,
				ViewPagerFragmentSup4.class, ViewPagerFragmentSup5.class,
				ViewPagerFragmentSup6.class, ViewPagerFragmentSup7.class,
				ViewPagerFragmentSup8.class, ViewPagerFragmentSup9.class,
				ViewPagerFragmentSup11.class, ViewPagerFragmentSup12.class,
				ViewPagerFragmentSup13.class, ViewPagerFragmentSup14.class,
				ViewPagerFragmentSup15.class, ViewPagerFragmentSup16.class,
				ViewPagerFragmentSup17.class, ViewPagerFragmentSup19.class
		};
	}
}
