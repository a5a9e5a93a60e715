/*
 * Pager page showing layout back15, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back15 extends Page {
	public Back15() {
		super(R.layout.back15);
	}
}
