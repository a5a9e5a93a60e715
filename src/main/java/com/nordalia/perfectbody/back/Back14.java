/*
 * Pager page showing layout back14, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back14 extends Page {
	public Back14() {
		super(R.layout.back14);
	}
}
