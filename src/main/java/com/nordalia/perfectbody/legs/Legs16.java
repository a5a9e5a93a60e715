/*
 * A Page whose only setting is the legs16 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs16 extends Page {
	public Legs16() {
		super(R.layout.legs16);
	}
}
