/*
 * A Page whose only setting is the shoulders12 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders12 extends Page {
	public Shoulders12() {
		super(R.layout.shoulders12);
	}
}
