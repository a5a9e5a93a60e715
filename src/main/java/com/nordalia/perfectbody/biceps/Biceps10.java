/*
 * Pager page showing layout biceps10, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps10 extends Page {
	public Biceps10() {
		super(R.layout.biceps10);
	}
}
