/*
 * Shows one triceps exercise page from its own layout.
 */
package com.nordalia.perfectbody.triceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Triceps17 extends Page {
	public Triceps17() {
		super(R.layout.triceps17);
	}
}
