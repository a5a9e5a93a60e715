/*
 * A Page whose only setting is the sup12 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup12 extends Page {
	public Sup12() {
		super(R.layout.sup12);
	}
}
