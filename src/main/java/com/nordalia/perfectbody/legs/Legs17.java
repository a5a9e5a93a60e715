/*
 * A Page whose only setting is the legs17 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs17 extends Page {
	public Legs17() {
		super(R.layout.legs17);
	}
}
