/*
 * A Page whose only setting is the sup1 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup1 extends Page {
	public Sup1() {
		super(R.layout.sup1);
	}
}
