/*
 * Pager page showing layout back22, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back22 extends Page {
	public Back22() {
		super(R.layout.back22);
	}
}
