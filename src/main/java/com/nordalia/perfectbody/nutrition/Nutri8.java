/*
 * A Page whose only setting is the nutri8 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri8 extends Page {
	public Nutri8() {
		super(R.layout.nutri8);
	}
}
