/*
 * Pager page showing layout biceps2, inflated into its container by Page.
 */
package com.nordalia.perfectbody.biceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Biceps2 extends Page {
	public Biceps2() {
		super(R.layout.biceps2);
	}
}
