/*
 * Pager page showing layout back7, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back7 extends Page {
	public Back7() {
		super(R.layout.back7);
	}
}
