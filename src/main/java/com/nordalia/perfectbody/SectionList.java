/*
 * Builds a list screen from two parallel arrays that a subclass supplies. Each title becomes one
 * row of a SimpleAdapter, and tapping row n starts the Activity class at screens()[n]. The options
 * menu adds a home item that returns to MainActivity.
 */
package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A section's list, in the style of Tips0: row n shows titles()[n] and opens screens()[n].
 */
public abstract class SectionList extends Activity {

	protected abstract String[] titles();

	protected abstract Class<?>[] screens();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips0);

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		for (String title : titles()) {
			HashMap<String, String> hm = new HashMap<String, String>();
			// The "txt" key ties each map to the R.id.txt view of every row.
			hm.put("txt", title);
			aList.add(hm);
		}

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.adapterlist,
				new String[] { "txt" }, new int[] { R.id.txt });
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes screens() directly, so both arrays must keep the same order
				// and length.
				Intent i = new Intent(view.getContext(), screens()[position]);
				startActivityForResult(i, 0);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.noteedit_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_home) {
			startActivity(new Intent(this, MainActivity.class));
			// Finishing drops this list, so going back from home does not return here.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
