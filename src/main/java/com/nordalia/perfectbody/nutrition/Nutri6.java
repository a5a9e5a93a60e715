/*
 * A Page whose only setting is the nutri6 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri6 extends Page {
	public Nutri6() {
		super(R.layout.nutri6);
	}
}
