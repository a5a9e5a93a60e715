/*
 * A Page whose only setting is the nutri18 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri18 extends Page {
	public Nutri18() {
		super(R.layout.nutri18);
	}
}
