/*
 * A Page whose only setting is the nutri11 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri11 extends Page {
	public Nutri11() {
		super(R.layout.nutri11);
	}
}
