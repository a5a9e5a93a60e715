/*
 * Pager page showing layout back3, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back3 extends Page {
	public Back3() {
		super(R.layout.back3);
	}
}
