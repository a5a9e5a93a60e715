/*
 * A Page whose only setting is the nutri16 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri16 extends Page {
	public Nutri16() {
		super(R.layout.nutri16);
	}
}
