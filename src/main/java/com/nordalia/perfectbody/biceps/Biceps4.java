/*
 * Pager page showing layout biceps4, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps4 extends Page {
	public Biceps4() {
		super(R.layout.biceps4);
	}
}
