/*
 * Pager page showing layout biceps17, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps17 extends Page {
	public Biceps17() {
		super(R.layout.biceps17);
	}
}
