/*
 * A Page whose only setting is the legs15 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs15 extends Page {
	public Legs15() {
		super(R.layout.legs15);
	}
}
