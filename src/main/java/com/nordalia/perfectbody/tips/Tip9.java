/*
 * Shows tip 9 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tip9 extends TipPage
{
	public Tip9()
	{
		super(R.layout.tip9);
	}
}
