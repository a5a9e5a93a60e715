/*
 * Pager page showing layout back4, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back4 extends Page {
	public Back4() {
		super(R.layout.back4);
	}
}
