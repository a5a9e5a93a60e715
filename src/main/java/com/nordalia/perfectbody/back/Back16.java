/*
 * Pager page showing layout back16, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back16 extends Page {
	public Back16() {
		super(R.layout.back16);
	}
}
