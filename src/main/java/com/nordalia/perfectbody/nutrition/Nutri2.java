/*
 * A Page whose only setting is the nutri2 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri2 extends Page {
	public Nutri2() {
		super(R.layout.nutri2);
	}
}
