/*
 * Pager page showing layout back23, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back23 extends Page {
	public Back23() {
		super(R.layout.back23);
	}
}
