/*
 * A Page whose only setting is the shoulders10 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders10 extends Page {
	public Shoulders10() {
		super(R.layout.shoulders10);
	}
}
