/*
 * A Page whose only setting is the nutri15 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri15 extends Page {
	public Nutri15() {
		super(R.layout.nutri15);
	}
}
