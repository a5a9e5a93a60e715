/*
 * A Page whose only setting is the nutri17 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri17 extends Page {
	public Nutri17() {
		super(R.layout.nutri17);
	}
}
