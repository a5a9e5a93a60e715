/*
 * A Page whose only setting is the legs3 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs3 extends Page {
	public Legs3() {
		super(R.layout.legs3);
	}
}
