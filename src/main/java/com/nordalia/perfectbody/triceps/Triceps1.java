/*
 * Shows one triceps exercise page from its own layout.
 */
package com.nordalia.perfectbody.triceps;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Triceps1 extends Page {
	public Triceps1() {
		super(R.layout.triceps1);
	}
}
