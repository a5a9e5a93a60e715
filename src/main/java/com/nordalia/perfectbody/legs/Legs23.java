/*
 * A Page whose only setting is the legs23 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs23 extends Page {
	public Legs23() {
		super(R.layout.legs23);
	}
}
