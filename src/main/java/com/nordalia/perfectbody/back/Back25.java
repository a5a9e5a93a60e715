/*
 * Pager page showing layout back25, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back25 extends Page {
	public Back25() {
		super(R.layout.back25);
	}
}
