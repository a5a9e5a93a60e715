/*
 * A Page whose only setting is the legs13 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs13 extends Page {
	public Legs13() {
		super(R.layout.legs13);
	}
}
