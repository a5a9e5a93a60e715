/*
 * Records three values for this training day, keeps the fields' contents across pauses, and can
 * load the values saved on the W9d1 day. The button writes the fields into the weightW9D3 file,
 * which W9d5's log item reads, and then opens MainActivity. The log menu item reads weightW9D1,
 * the file W9d1's button writes. onPause stores each field's text and selection in this activity's
 * own preferences, and onResume restores them field by field. The other menu entries only start
 * other screens or external views.
 */
package com.nordalia.perfectbody.routine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nordalia.perfectbody.Calculator;
import com.nordalia.perfectbody.Grocery;
import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.NoteList;
import com.nordalia.perfectbody.R;
import com.nordalia.perfectbody.UserSettingActivity;
import com.nordalia.perfectbody.mealplan.NW9D3;
import com.nordalia.perfectbody.music.DispatcherMusic93;

public class W9d3 extends Activity {
	Context mContext;
	Button b1;
	EditText w1;
	EditText w2;
	EditText w3;

	View.OnClickListener checkBoxListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w9d3);
		b1 = (Button) findViewById(R.id.button1);
		Button b02 = (Button) findViewById(R.id.button02);

		// The three fields are read at click time, not at registration, so the listener sees the
		// EditTexts assigned at the end of onCreate.
		b02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences wPrefs = getSharedPreferences("weightW9D3", MODE_PRIVATE);

				String name = w1.getText().toString();
				String age = w2.getText().toString();
				String name2 = w3.getText().toString();

				SharedPreferences.Editor wEditor = wPrefs.edit();
				// Field-to-key mapping: w1 goes under wcardio3, w2 under wcardio1, w3 under
				// wcardio2. For example, "30" in w2 is stored as wcardio1, and a log load
				// elsewhere puts it back into w2.
				wEditor.putString("wcardio3", name);
				wEditor.putString("wcardio1", age);
				wEditor.putString("wcardio2", name2);
				// commit is synchronous, so the data is stored before MainActivity is launched.
				wEditor.commit();

				Toast.makeText(W9d3.this,
						"Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!",
						Toast.LENGTH_LONG).show();

				Intent o;
				o = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(o, 0);

			}
		});

		// These must be assigned before onResume, which runs after onCreate and writes into them.
		w2 = (EditText) findViewById(R.id.editText2);
		w3 = (EditText) findViewById(R.id.editText3);
		w1 = (EditText) findViewById(R.id.editText1);
	}

	@Override
	protected void onResume() {
		super.onResume();

		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		String restoredText = prefs.getString("text", null);
		// Each later field is restored only inside the previous field's check: no text means none
		// of the three are restored, and no text2 means w3 is skipped. onPause writes all three
		// keys at once, so they normally exist together.
		if (restoredText != null) {
			w1.setText(restoredText, TextView.BufferType.EDITABLE);
			int selectionStart = prefs.getInt("selection-start", -1);
			int selectionEnd = prefs.getInt("selection-end", -1);
			// A missing selection key reads as -1, and a selection is applied only when both its
			// start and its end are present.
			if (selectionStart != -1 && selectionEnd != -1) {
				w1.setSelection(selectionStart, selectionEnd);
			}

			SharedPreferences prefs1 = getPreferences(Context.MODE_PRIVATE);
			String restoredText2 = prefs1.getString("text2", null);
			if (restoredText2 != null) {

				w2.setText(restoredText2, TextView.BufferType.EDITABLE);

				int selectionStart2 = prefs1.getInt("selection-start2", -1);
				int selectionEnd2 = prefs1.getInt("selection-end2", -1);

				if (selectionStart2 != -1 && selectionEnd2 != -1) {
					w2.setSelection(selectionStart2, selectionEnd2);
				}

				SharedPreferences prefs12 = getPreferences(Context.MODE_PRIVATE);
				String restoredText3 = prefs12.getString("text3", null);
				if (restoredText3 != null) {

					w3.setText(restoredText3, TextView.BufferType.EDITABLE);

					int selectionStart3 = prefs12.getInt("selection-start3",
							-1);
					int selectionEnd3 = prefs12.getInt("selection-end3", -1);

					if (selectionStart3 != -1 && selectionEnd3 != -1) {
						w3.setSelection(selectionStart3, selectionEnd3);
					}

				}

			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Records this screen's full class name as the most recent one in LAST_ACTIVITY, replacing
		// the previous entry.
		SharedPreferences activityPrefs = getSharedPreferences("LAST_ACTIVITY", MODE_PRIVATE);
		SharedPreferences.Editor activityEditor = activityPrefs.edit();
		activityEditor.putString("lastActivity", this.getClass().getName());
		activityEditor.commit();

		// getPreferences opens a file private to this activity, so these keys are separate from
		// the identically named keys in other day screens.
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		String inputText = w1.getText().toString();

		editor.putString("text", inputText);
		editor.putInt("selection-start", w1.getSelectionStart());
		editor.putInt("selection-end", w1.getSelectionEnd());
		editor.commit();

		SharedPreferences prefs2 = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = prefs2.edit();
		String inputText2 = w2.getText().toString();

		editor2.putString("text2", inputText2);
		editor2.putInt("selection-start2", w2.getSelectionStart());
		editor2.putInt("selection-end2", w2.getSelectionEnd());
		editor2.commit();

		SharedPreferences prefs22 = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor22 = prefs22.edit();
		String inputText3 = w3.getText().toString();

		editor22.putString("text3", inputText3);
		editor22.putInt("selection-start3", w3.getSelectionStart());
		editor22.putInt("selection-end3", w3.getSelectionEnd());
		editor22.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.menu, menu);

		// Returning true shows the menu inflated from R.menu.menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		Intent n;

		switch (item.getItemId()) {


		//Home
				case R.id.menu_home:

					n = new Intent(this, MainActivity.class);
					startActivity(n);

					break;

		case R.id.chart:

			n = new Intent(this, UserSettingActivity.class);
			startActivityForResult(n, 0);
			break;

		case R.id.log:

			// Reads weightW9D1, which W9d1's button fills. If that button was never pressed, each
			// value is null and the field is cleared.
			SharedPreferences wPrefs2 = getSharedPreferences("weightW9D1", MODE_PRIVATE);

			String t1 = wPrefs2.getString("wcardio1", null);
			String t2 = wPrefs2.getString("wcardio2", null);
			String t3 = wPrefs2.getString("wcardio3", null);

			// Uses the inverse of the save mapping, so each value returns to the same field
			// position it came from on that day.
			w1.setText(t3);
			w2.setText(t1);
			w3.setText(t2);

			Toast.makeText(W9d3.this, "Data loaded successfully!",
					Toast.LENGTH_SHORT).show();

			break;

		case R.id.web:
			n = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.training-site.example"));

			startActivity(n);

			break;

		case R.id.calc:

			n = new Intent(this, Calculator.class);
			startActivity(n);
			break;

		case R.id.basket:
			n = new Intent(this, Grocery.class);
			startActivity(n);

			break;

		case R.id.note:
			n = new Intent(this, NoteList.class);
			startActivity(n);

			break;


		case R.id.meal:

			n = new Intent(this, NW9D3.class);
			startActivityForResult(n, 0);

			break;

		case R.id.music:

			n = new Intent(this, DispatcherMusic93.class);
			startActivityForResult(n, 0);

			break;

		

		case R.id.rate:

			// Opening the market URI needs a store app. Without one, startActivity throws
			// ActivityNotFoundException, which is caught and shown as a short toast.
			n = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.nordalia.perfectbody"));

			try {
				startActivity(n);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(W9d3.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
			}

			break;

		}
		// false is returned whichever item was chosen, so the framework continues its own handling
		// of the selection after this method.
		return false;

	}

}
