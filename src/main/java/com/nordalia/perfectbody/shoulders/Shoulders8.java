/*
 * A Page whose only setting is the shoulders8 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders8 extends Page {
	public Shoulders8() {
		super(R.layout.shoulders8);
	}
}
