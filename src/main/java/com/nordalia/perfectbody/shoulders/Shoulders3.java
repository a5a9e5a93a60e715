/*
 * A Page whose only setting is the shoulders3 layout, handed to Page's constructor.
 */
package com.nordalia.perfectbody.shoulders;

import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

public class Shoulders3 extends Page {
	public Shoulders3() {
		super(R.layout.shoulders3);
	}
}
