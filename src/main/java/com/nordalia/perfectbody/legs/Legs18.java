/*
 * A Page whose only setting is the legs18 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs18 extends Page {
	public Legs18() {
		super(R.layout.legs18);
	}
}
