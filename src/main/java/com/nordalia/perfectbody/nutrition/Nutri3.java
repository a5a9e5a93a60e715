/*
 * A Page whose only setting is the nutri3 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri3 extends Page {
	public Nutri3() {
		super(R.layout.nutri3);
	}
}
