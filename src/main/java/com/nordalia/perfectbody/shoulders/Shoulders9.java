/*
 * A Page whose only setting is the shoulders9 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders9 extends Page {
	public Shoulders9() {
		super(R.layout.shoulders9);
	}
}
