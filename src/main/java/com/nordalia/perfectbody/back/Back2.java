/*
 * Pager page showing layout back2, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back2 extends Page {
	public Back2() {
		super(R.layout.back2);
	}
}
