/*
 * A Page whose only setting is the nutri4 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri4 extends Page {
	public Nutri4() {
		super(R.layout.nutri4);
	}
}
