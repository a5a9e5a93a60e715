/*
 * A Page whose only setting is the legs1 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs1 extends Page {
	public Legs1() {
		super(R.layout.legs1);
	}
}
