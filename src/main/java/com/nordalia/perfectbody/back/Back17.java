/*
 * Pager page showing layout back17, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back17 extends Page {
	public Back17() {
		super(R.layout.back17);
	}
}
