/*
 * A Page whose only setting is the legs12 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs12 extends Page {
	public Legs12() {
		super(R.layout.legs12);
	}
}
