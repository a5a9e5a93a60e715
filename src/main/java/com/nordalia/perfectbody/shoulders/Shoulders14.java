/*
 * A Page whose only setting is the shoulders14 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders14 extends Page {
	public Shoulders14() {
		super(R.layout.shoulders14);
	}
}
