/*
 * A Page whose only setting is the shoulders13 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders13 extends Page {
	public Shoulders13() {
		super(R.layout.shoulders13);
	}
}
