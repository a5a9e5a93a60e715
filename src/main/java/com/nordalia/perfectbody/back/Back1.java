/*
 * Pager page showing layout back1, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back1 extends Page {
	public Back1() {
		super(R.layout.back1);
	}
}
