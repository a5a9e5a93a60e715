/*
 * Shows the rows of one ListDatabase table through a SimpleCursorAdapter. An Add button stores the
 * trimmed text of the entry field and then requeries the table. The subclass chooses the layout,
 * which needs the views list, entry and add, along with the table and the refusal message.
 */
package com.nordalia.perfectbody;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * A list of the user's own texts, kept in one ListDatabase table: a text typed and added joins the
 * earlier ones below; an empty one is refused with a message.
 */
public abstract class TextList extends Activity {

	private final int layout;
	private final String table;
	private final String refusal;
	protected ListDatabase db;
	protected SimpleCursorAdapter adapter;
	protected ListView list;

	protected TextList(int layout, String table, String refusal) {
		this.layout = layout;
		this.table = table;
		this.refusal = refusal;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		db = new ListDatabase(this);
		adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, db.all(table),
				new String[] { "text" }, new int[] { android.R.id.text1 }, 0);
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);

		final EditText entry = (EditText) findViewById(R.id.entry);
		Button add = (Button) findViewById(R.id.add);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because of the trim, a field holding only spaces counts as empty and is refused.
				String text = entry.getText().toString().trim();
				if (text.length() == 0) {
					Toast.makeText(TextList.this, refusal, Toast.LENGTH_SHORT).show();
					return;
				}
				db.add(table, text);
				// changeCursor closes the old cursor, and the fresh query is what makes the new
				// row appear.
				adapter.changeCursor(db.all(table));
				entry.setText("");
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Closing the last cursor before the helper leaves no cursor open on a closed database.
		adapter.changeCursor(null);
		db.close();
		super.onDestroy();
	}
}
