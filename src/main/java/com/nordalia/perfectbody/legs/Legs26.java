/*
 * A Page whose only setting is the legs26 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs26 extends Page {
	public Legs26() {
		super(R.layout.legs26);
	}
}
