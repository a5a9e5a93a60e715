/*
 * Pager page showing layout biceps19, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps19 extends Page {
	public Biceps19() {
		super(R.layout.biceps19);
	}
}
