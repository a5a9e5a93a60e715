/*
 * A Page whose only setting is the nutri10 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri10 extends Page {
	public Nutri10() {
		super(R.layout.nutri10);
	}
}
