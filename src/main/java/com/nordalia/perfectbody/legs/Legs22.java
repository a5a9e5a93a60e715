/*
 * A Page whose only setting is the legs22 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs22 extends Page {
	public Legs22() {
		super(R.layout.legs22);
	}
}
