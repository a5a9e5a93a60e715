/*
 * Pager page showing layout biceps18, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps18 extends Page {
	public Biceps18() {
		super(R.layout.biceps18);
	}
}
