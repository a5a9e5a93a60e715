/*
 * A Page whose only setting is the shoulders7 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders7 extends Page {
	public Shoulders7() {
		super(R.layout.shoulders7);
	}
}
