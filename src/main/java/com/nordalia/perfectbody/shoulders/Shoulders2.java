/*
 * A Page whose only setting is the shoulders2 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders2 extends Page {
	public Shoulders2() {
		super(R.layout.shoulders2);
	}
}
