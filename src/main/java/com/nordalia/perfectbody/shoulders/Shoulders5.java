/*
 * A Page whose only setting is the shoulders5 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders5 extends Page {
	public Shoulders5() {
		super(R.layout.shoulders5);
	}
}
