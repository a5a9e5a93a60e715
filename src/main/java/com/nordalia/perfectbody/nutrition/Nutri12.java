/*
 * A Page whose only setting is the nutri12 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri12 extends Page {
	public Nutri12() {
		super(R.layout.nutri12);
	}
}
