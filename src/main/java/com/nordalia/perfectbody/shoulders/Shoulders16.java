/*
 * A Page whose only setting is the shoulders16 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders16 extends Page {
	public Shoulders16() {
		super(R.layout.shoulders16);
	}
}
