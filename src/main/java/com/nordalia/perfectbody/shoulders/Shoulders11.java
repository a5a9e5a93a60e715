/*
 * A Page whose only setting is the shoulders11 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders11 extends Page {
	public Shoulders11() {
		super(R.layout.shoulders11);
	}
}
