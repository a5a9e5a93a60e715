/*
 * Pager page showing layout back24, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back24 extends Page {
	public Back24() {
		super(R.layout.back24);
	}
}
