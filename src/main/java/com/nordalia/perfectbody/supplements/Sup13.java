/*
 * A Page whose only setting is the sup13 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup13 extends Page {
	public Sup13() {
		super(R.layout.sup13);
	}
}
