/*
 * A Page whose only setting is the shoulders4 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders4 extends Page {
	public Shoulders4() {
		super(R.layout.shoulders4);
	}
}
