/*
 * Pager page showing layout biceps5, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps5 extends Page {
	public Biceps5() {
		super(R.layout.biceps5);
	}
}
