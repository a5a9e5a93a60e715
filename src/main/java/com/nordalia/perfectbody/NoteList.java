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
 * The user's workout notes, opened from the "note" menu item of the training days. A note typed
 * and added joins the earlier ones below; they are kept in ListDatabase.
 */
public class NoteList extends Activity {

	private ListDatabase db;
	private SimpleCursorAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notelist);

		db = new ListDatabase(this);
		adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, db.all(ListDatabase.NOTES),
				new String[] { "text" }, new int[] { android.R.id.text1 }, 0);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);

		final EditText entry = (EditText) findViewById(R.id.entry);
		Button add = (Button) findViewById(R.id.add);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String note = entry.getText().toString().trim();
				if (note.length() == 0) {
					Toast.makeText(NoteList.this, "Please write a note first", Toast.LENGTH_SHORT).show();
					return;
				}
				db.add(ListDatabase.NOTES, note);
				adapter.changeCursor(db.all(ListDatabase.NOTES));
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
