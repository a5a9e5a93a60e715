/*
 * A Page whose only setting is the legs21 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs21 extends Page {
	public Legs21() {
		super(R.layout.legs21);
	}
}
