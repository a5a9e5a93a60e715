/*
 * Pager page showing layout biceps20, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps20 extends Page {
	public Biceps20() {
		super(R.layout.biceps20);
	}
}
