/*
 * A Page whose only setting is the legs9 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs9 extends Page {
	public Legs9() {
		super(R.layout.legs9);
	}
}
