/*
 * Pager page showing layout biceps14, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps14 extends Page {
	public Biceps14() {
		super(R.layout.biceps14);
	}
}
