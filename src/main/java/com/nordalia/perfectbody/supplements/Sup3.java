/*
 * Shows one supplement article page from its own layout.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup3 extends Page {
	public Sup3() {
		super(R.layout.sup3);
	}
}
