/*
 * Pager page showing layout biceps8, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps8 extends Page {
	public Biceps8() {
		super(R.layout.biceps8);
	}
}
