/*
 * A Page whose only setting is the legs2 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs2 extends Page {
	public Legs2() {
		super(R.layout.legs2);
	}
}
