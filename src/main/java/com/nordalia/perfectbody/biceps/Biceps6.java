/*
 * Pager page showing layout biceps6, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps6 extends Page {
	public Biceps6() {
		super(R.layout.biceps6);
	}
}
