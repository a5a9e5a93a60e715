/*
 * A Page whose only setting is the sup10 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup10 extends Page {
	public Sup10() {
		super(R.layout.sup10);
	}
}
