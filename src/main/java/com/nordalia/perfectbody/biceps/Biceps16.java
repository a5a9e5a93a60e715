/*
 * Pager page showing layout biceps16, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps16 extends Page {
	public Biceps16() {
		super(R.layout.biceps16);
	}
}
