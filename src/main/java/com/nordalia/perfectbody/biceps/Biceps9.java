/*
 * Pager page showing layout biceps9, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps9 extends Page {
	public Biceps9() {
		super(R.layout.biceps9);
	}
}
