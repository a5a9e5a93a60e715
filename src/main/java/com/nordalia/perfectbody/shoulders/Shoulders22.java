/*
 * A Page whose only setting is the shoulders22 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders22 extends Page {
	public Shoulders22() {
		super(R.layout.shoulders22);
	}
}
