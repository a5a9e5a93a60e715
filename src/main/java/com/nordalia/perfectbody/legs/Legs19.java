/*
 * A Page whose only setting is the legs19 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs19 extends Page {
	public Legs19() {
		super(R.layout.legs19);
	}
}
