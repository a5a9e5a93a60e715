package com.nordalia.perfectbody.tips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.R;

public class Tips15 extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Set before the null check, so the menu is added even when no view is returned.
		setHasOptionsMenu(true);
		if (container == null)
		{
			return null;
		}
		// The layout root must be a LinearLayout or the cast throws; the host attaches the view
		// itself, hence false.
		LinearLayout mLayout = (LinearLayout) inflater.inflate(
				R.layout.tips15, container, false);
		return mLayout;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.noteedit_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean itemSelected = true;

		switch (item.getItemId())
		{
		case R.id.menu_home:
			Intent home = new Intent(getActivity(), MainActivity.class);
			startActivity(home);
			break;
		default:
			itemSelected = super.onOptionsItemSelected(item);
		}

		return itemSelected;
	}
}
