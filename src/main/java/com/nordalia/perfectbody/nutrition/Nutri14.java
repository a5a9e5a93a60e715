/*
 * A Page whose only setting is the nutri14 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri14 extends Page {
	public Nutri14() {
		super(R.layout.nutri14);
	}
}
