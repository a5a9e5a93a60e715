/*
 * Pager page showing layout back8, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back8 extends Page {
	public Back8() {
		super(R.layout.back8);
	}
}
