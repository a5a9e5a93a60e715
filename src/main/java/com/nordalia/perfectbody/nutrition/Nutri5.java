/*
 * A Page whose only setting is the nutri5 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.nutrition;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Nutri5 extends Page {
	public Nutri5() {
		super(R.layout.nutri5);
	}
}
