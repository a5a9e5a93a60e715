/*
 * A Page whose only setting is the nutri1 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri1 extends Page {
	public Nutri1() {
		super(R.layout.nutri1);
	}
}
