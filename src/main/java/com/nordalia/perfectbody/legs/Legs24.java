/*
 * A Page whose only setting is the legs24 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs24 extends Page {
	public Legs24() {
		super(R.layout.legs24);
	}
}
