/*
 * A Page whose only setting is the legs11 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs11 extends Page {
	public Legs11() {
		super(R.layout.legs11);
	}
}
