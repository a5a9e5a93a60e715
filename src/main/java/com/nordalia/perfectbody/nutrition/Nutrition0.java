package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.SectionList;

/**
 * The nutrition articles; a row opens the pager at that article.
 */
public class Nutrition0 extends SectionList {

	@Override
	protected String[] titles() {
		return new String[] {};
	}

	@Override
	protected Class<?>[] screens() {
		return new Class<?>[] {};
	}
}
