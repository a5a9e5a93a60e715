/*
 * A Page whose only setting is the shoulders17 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders17 extends Page {
	public Shoulders17() {
		super(R.layout.shoulders17);
	}
}
