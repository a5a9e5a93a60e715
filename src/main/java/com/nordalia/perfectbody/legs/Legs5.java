/*
 * A Page whose only setting is the legs5 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.legs;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Legs5 extends Page {
	public Legs5() {
		super(R.layout.legs5);
	}
}
