/*
 * Pager page showing layout back5, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back5 extends Page {
	public Back5() {
		super(R.layout.back5);
	}
}
