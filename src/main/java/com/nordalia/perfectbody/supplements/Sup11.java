/*
 * A Page whose only setting is the sup11 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup11 extends Page {
	public Sup11() {
		super(R.layout.sup11);
	}
}
