/*
 * Shows tip 16 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tips16 extends TipPage
{
	public Tips16()
	{
		super(R.layout.tips16);
	}
}
