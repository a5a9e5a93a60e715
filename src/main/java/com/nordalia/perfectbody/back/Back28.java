/*
 * Pager page showing layout back28, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back28 extends Page {
	public Back28() {
		super(R.layout.back28);
	}
}
