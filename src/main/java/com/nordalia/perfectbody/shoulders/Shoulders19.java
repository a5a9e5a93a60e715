/*
 * A Page whose only setting is the shoulders19 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders19 extends Page {
	public Shoulders19() {
		super(R.layout.shoulders19);
	}
}
