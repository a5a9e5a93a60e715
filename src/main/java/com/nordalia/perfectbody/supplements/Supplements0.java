package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.SectionList;

/**
 * The supplement articles; a row opens the pager at that article.
 */
public class Supplements0 extends SectionList {

	@Override
	protected String[] titles() {
		return new String[] {};
	}

	@Override
	protected Class<?>[] screens() {
		return new Class<?>[] {};
	}
}
