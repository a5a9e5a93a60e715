/*
 * Pager page showing layout back11, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back11 extends Page {
	public Back11() {
		super(R.layout.back11);
	}
}
