package com.nordalia.perfectbody;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * The shopping list for the meal plans, opened from the "basket" menu item of the training days.
 * Tapping an item strikes it off.
 */
public class Grocery extends TextList {

	public Grocery() {
		super(R.layout.grocery, ListDatabase.GROCERY, "Please write an item first");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The id of a row is its _id in the table.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				db.remove(ListDatabase.GROCERY, id);
				adapter.changeCursor(db.all(ListDatabase.GROCERY));
			}
		});
	}
}
