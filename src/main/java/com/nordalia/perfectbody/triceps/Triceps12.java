/*
 * Shows one triceps exercise page from its own layout.
 */
package com.nordalia.perfectbody.triceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Triceps12 extends Page {
	public Triceps12() {
		super(R.layout.triceps12);
	}
}
