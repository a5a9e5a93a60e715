/*
 * Pager page showing layout back10, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back10 extends Page {
	public Back10() {
		super(R.layout.back10);
	}
}
