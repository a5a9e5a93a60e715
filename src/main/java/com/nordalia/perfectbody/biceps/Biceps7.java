/*
 * Pager page showing layout biceps7, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps7 extends Page {
	public Biceps7() {
		super(R.layout.biceps7);
	}
}
