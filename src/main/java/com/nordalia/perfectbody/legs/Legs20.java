/*
 * A Page whose only setting is the legs20 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs20 extends Page {
	public Legs20() {
		super(R.layout.legs20);
	}
}
