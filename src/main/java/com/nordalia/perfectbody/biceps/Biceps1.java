/*
 * Pager page showing layout biceps1, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps1 extends Page {
	public Biceps1() {
		super(R.layout.biceps1);
	}
}
