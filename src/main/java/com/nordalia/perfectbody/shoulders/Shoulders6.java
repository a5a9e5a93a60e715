/*
 * A Page whose only setting is the shoulders6 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders6 extends Page {
	public Shoulders6() {
		super(R.layout.shoulders6);
	}
}
