/*
 * Shows one supplement article page from its own layout.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup14 extends Page {
	public Sup14() {
		super(R.layout.sup14);
	}
}
