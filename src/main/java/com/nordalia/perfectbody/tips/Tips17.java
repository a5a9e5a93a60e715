/*
 * Shows tip 17 as a TipPage, with its own layout.
 */
package com.nordalia.perfectbody.tips;

import com.nordalia.perfectbody.R;

public class Tips17 extends TipPage
{
	public Tips17()
	{
		super(R.layout.tips17);
	}
}
