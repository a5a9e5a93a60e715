/*
 * Shows tip 14 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tips14 extends TipPage
{
	public Tips14()
	{
		super(R.layout.tips14);
	}
}
