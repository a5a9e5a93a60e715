/*
 * Shows tip 18 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tips18 extends TipPage
{
	public Tips18()
	{
		super(R.layout.tips18);
	}
}
