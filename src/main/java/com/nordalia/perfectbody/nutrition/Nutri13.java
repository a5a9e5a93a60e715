/*
 * A Page whose only setting is the nutri13 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri13 extends Page {
	public Nutri13() {
		super(R.layout.nutri13);
	}
}
