/*
 * Pager page showing layout back18, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back18 extends Page {
	public Back18() {
		super(R.layout.back18);
	}
}
