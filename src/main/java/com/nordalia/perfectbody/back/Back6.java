/*
 * Pager page showing layout back6, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back6 extends Page {
	public Back6() {
		super(R.layout.back6);
	}
}
