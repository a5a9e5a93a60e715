/*
 * Pager page showing layout back13, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back13 extends Page {
	public Back13() {
		super(R.layout.back13);
	}
}
