/*
 * Pager page showing layout back21, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back21 extends Page {
	public Back21() {
		super(R.layout.back21);
	}
}
