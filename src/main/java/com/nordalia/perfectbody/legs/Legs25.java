/*
 * A Page whose only setting is the legs25 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs25 extends Page {
	public Legs25() {
		super(R.layout.legs25);
	}
}
