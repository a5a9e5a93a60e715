/*
 * Pager page showing layout biceps12, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps12 extends Page {
	public Biceps12() {
		super(R.layout.biceps12);
	}
}
