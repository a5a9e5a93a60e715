/*
 * A Page whose only setting is the legs4 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs4 extends Page {
	public Legs4() {
		super(R.layout.legs4);
	}
}
