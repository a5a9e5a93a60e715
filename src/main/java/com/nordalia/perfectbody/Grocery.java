package com.nordalia.perfectbody;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * The shopping list for the meal plans, opened from the "basket" menu item of the training days.
 * An added item joins the list; tapping an item strikes it off. The list is kept in ListDatabase.
 */
public class Grocery extends Activity {

	private ListDatabase db;
	private SimpleCursorAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grocery);

		db = new ListDatabase(this);
		adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, db.all(ListDatabase.GROCERY),
				new String[] { "text" }, new int[] { android.R.id.text1 }, 0);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);

		// The id of a row is its _id in the table.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				db.remove(ListDatabase.GROCERY, id);
				adapter.changeCursor(db.all(ListDatabase.GROCERY));
			}
		});

		final EditText entry = (EditText) findViewById(R.id.entry);
		Button add = (Button) findViewById(R.id.add);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String item = entry.getText().toString().trim();
				if (item.length() == 0) {
					Toast.makeText(Grocery.this, "Please write an item first", Toast.LENGTH_SHORT).show();
					return;
				}
				db.add(ListDatabase.GROCERY, item);
				adapter.changeCursor(db.all(ListDatabase.GROCERY));
				entry.setText("");
			}
		});
	}

	@Override
	protected void onDestroy() {
		adapter.changeCursor(null);
		db.close();
		super.onDestroy();
	}
}
