/*
 * Pager page showing layout back20, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back20 extends Page {
	public Back20() {
		super(R.layout.back20);
	}
}
