/*
 * Pager page showing layout biceps11, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps11 extends Page {
	public Biceps11() {
		super(R.layout.biceps11);
	}
}
