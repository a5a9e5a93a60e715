/*
 * Pager page showing layout back12, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back12 extends Page {
	public Back12() {
		super(R.layout.back12);
	}
}
