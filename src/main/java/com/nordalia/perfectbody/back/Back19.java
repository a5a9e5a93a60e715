/*
 * Pager page showing layout back19, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back19 extends Page {
	public Back19() {
		super(R.layout.back19);
	}
}
