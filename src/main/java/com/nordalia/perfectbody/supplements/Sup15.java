/*
 * Shows one supplement article page from its own layout.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup15 extends Page {
	public Sup15() {
		super(R.layout.sup15);
	}
}
