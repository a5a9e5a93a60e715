/*
 * Pager page showing layout biceps3, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps3 extends Page {
	public Biceps3() {
		super(R.layout.biceps3);
	}
}
