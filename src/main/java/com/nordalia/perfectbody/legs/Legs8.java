/*
 * A Page whose only setting is the legs8 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs8 extends Page {
	public Legs8() {
		super(R.layout.legs8);
	}
}
