/*
 * A Page whose only setting is the shoulders20 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders20 extends Page {
	public Shoulders20() {
		super(R.layout.shoulders20);
	}
}
