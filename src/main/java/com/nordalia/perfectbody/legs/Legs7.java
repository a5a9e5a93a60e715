/*
 * A Page whose only setting is the legs7 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs7 extends Page {
	public Legs7() {
		super(R.layout.legs7);
	}
}
