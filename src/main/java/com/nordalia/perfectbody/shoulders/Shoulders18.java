/*
 * A Page whose only setting is the shoulders18 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders18 extends Page {
	public Shoulders18() {
		super(R.layout.shoulders18);
	}
}
