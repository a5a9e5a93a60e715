/*
 * A Page whose only setting is the nutri9 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri9 extends Page {
	public Nutri9() {
		super(R.layout.nutri9);
	}
}
