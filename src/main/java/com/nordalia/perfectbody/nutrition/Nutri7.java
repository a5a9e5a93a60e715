/*
 * A Page whose only setting is the nutri7 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri7 extends Page {
	public Nutri7() {
		super(R.layout.nutri7);
	}
}
