/*
 * Pager page showing layout biceps15, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps15 extends Page {
	public Biceps15() {
		super(R.layout.biceps15);
	}
}
