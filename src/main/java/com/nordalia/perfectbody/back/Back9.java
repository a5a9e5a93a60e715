/*
 * Pager page showing layout back9, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back9 extends Page {
	public Back9() {
		super(R.layout.back9);
	}
}
