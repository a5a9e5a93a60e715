/*
 * A Page whose only setting is the shoulders1 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders1 extends Page {
	public Shoulders1() {
		super(R.layout.shoulders1);
	}
}
