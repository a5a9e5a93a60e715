/*
 * A Page whose only setting is the shoulders15 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders15 extends Page {
	public Shoulders15() {
		super(R.layout.shoulders15);
	}
}
