/*
 * Pager page showing layout biceps13, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps13 extends Page {
	public Biceps13() {
		super(R.layout.biceps13);
	}
}
