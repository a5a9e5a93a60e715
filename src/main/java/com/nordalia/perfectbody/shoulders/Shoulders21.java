/*
 * A Page whose only setting is the shoulders21 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders21 extends Page {
	public Shoulders21() {
		super(R.layout.shoulders21);
	}
}
