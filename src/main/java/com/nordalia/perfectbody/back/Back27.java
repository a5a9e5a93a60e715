/*
 * Pager page showing layout back27, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back27 extends Page {
	public Back27() {
		super(R.layout.back27);
	}
}
