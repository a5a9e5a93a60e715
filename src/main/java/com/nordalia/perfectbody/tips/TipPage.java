/*
 * Gives every tip page its layout and a menu with a home item. The fragment turns its options menu
 * on when created, adds the noteedit_menu items, and answers the home item by starting
 * MainActivity.
 */
package com.nordalia.perfectbody.tips;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.Page;
import com.nordalia.perfectbody.R;

/**
 * A tip page shaped like Tip1: its own layout and the menu whose home item opens MainActivity.
 */
public class TipPage extends Page
{
	protected TipPage(int layout)
	{
		super(layout);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this call Android never calls onCreateOptionsMenu on this fragment, so the home
		// item would not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Inflated before the super call, so these items come first in the menu.
		inflater.inflate(R.menu.noteedit_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_home)
		{
			startActivity(new Intent(getActivity(), MainActivity.class));
			// True marks the tap as handled; any other item is passed on to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
