/*
 * A Page whose only setting is the legs6 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs6 extends Page {
	public Legs6() {
		super(R.layout.legs6);
	}
}
