/*
 * A Page whose only setting is the legs14 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs14 extends Page {
	public Legs14() {
		super(R.layout.legs14);
	}
}
