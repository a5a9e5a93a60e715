/*
 * Shows tip 15 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tips15 extends TipPage
{
	public Tips15()
	{
		super(R.layout.tips15);
	}
}
