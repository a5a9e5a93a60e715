/*
 * Pager page showing layout back26, inflated into its container by Page.
 */
package com.nordalia.perfectbody.back;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Back26 extends Page {
	public Back26() {
		super(R.layout.back26);
	}
}
