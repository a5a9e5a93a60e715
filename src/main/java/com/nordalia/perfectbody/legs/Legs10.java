/*
 * A Page whose only setting is the legs10 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs10 extends Page {
	public Legs10() {
		super(R.layout.legs10);
	}
}
