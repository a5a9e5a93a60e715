/*
 * Shows one supplement article page from its own layout.
 */
package com.nordalia.perfectbody.supplements;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Sup19 extends Page {
	public Sup19() {
		super(R.layout.sup19);
	}
}
