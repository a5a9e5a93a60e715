/*
 * A Page whose only setting is the shoulders23 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders23 extends Page {
	public Shoulders23() {
		super(R.layout.shoulders23);
	}
}
