/*
 * Records three cardio distances for one training day of the routine. The typed values are kept as
 * a draft: onPause writes each field's text and selection into preferences private to this
 * activity, and onResume puts them back. The save button copies the three values into the file
 * weightW12D2, which the log item of W12d4 reads. The log menu item fills the fields from the file
 * weightW11D4 instead, and the other menu items open related screens. onPause also stores this
 * class name under lastActivity in LAST_ACTIVITY.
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
import com.nordalia.perfectbody.mealplan.NW12D2;
import com.nordalia.perfectbody.music.DispatcherMusic122;

public class W12d2 extends Activity {
	/**
	 * Bound in onCreate, and the numbering does not match the view ids: cardio1 is editText2,
	 * cardio2 is editText3 and cardio3 is editText1.
	 */
	EditText cardio3Input;
	EditText cardio1Input;
	EditText cardio2Input;
	Button actionButton;
	Context mContext;
	View.OnClickListener checkBoxListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w12d2);

		actionButton = (Button) this.findViewById(R.id.button1);

		Button saveButton = (Button) this.findViewById(R.id.button02);
		// The listener reads the fields only when it is clicked, so it works even though the
		// fields are looked up after it is registered.
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mode 0 is MODE_PRIVATE. W12d4's log item reads this file name and the wcardio
				// keys below, so renaming either breaks that load.
				SharedPreferences weightPreferences = W12d2.this
						.getSharedPreferences("weightW12D2", 0);

				String cardio3 = cardio3Input.getText().toString();
				String cardio1 = cardio1Input.getText().toString();
				String cardio2 = cardio2Input.getText().toString();

				SharedPreferences.Editor editor = weightPreferences.edit();
				editor.putString("wcardio3", cardio3);
				editor.putString("wcardio1", cardio1);
				editor.putString("wcardio2", cardio2);
				// commit writes synchronously, so the values are stored before MainActivity is
				// opened and this screen is left.
				editor.commit();
				CharSequence text = "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(W12d2.this, text,
						duration);
				toast.show();
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
			}

		});

		// These lookups must run in onCreate because onResume and onPause use the fields straight
		// after it.
		cardio1Input = (EditText) this
				.findViewById(R.id.editText2);

		cardio2Input = (EditText) this
				.findViewById(R.id.editText3);

		cardio3Input = (EditText) this
				.findViewById(R.id.editText1);
	}

	protected void onResume() {
		super.onResume();
		// getPreferences returns a file that belongs to this activity class, so this draft stays
		// apart from W12d4's even though the key names are the same.
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		String restoredText = prefs.getString("text", null);
		// Restoring is nested. cardio1 is restored only when cardio3's text was found, and cardio2
		// only when cardio1's was. onPause writes all three on every pause, so after the first
		// pause all the keys exist.
		if (restoredText != null) {
			cardio3Input.setText(restoredText, TextView.BufferType.EDITABLE);
			int selectionStart = prefs.getInt("selection-start", -1);
			int selectionEnd = prefs.getInt("selection-end", -1);
			// -1 is the default for a missing key. A selection is applied only when both of its
			// ends were stored.
			if (selectionStart != -1 && selectionEnd != -1) {
				cardio3Input.setSelection(selectionStart, selectionEnd);
			}
			final SharedPreferences prefs2 = getPreferences(Context.MODE_PRIVATE);
			String restoredText2 = prefs2.getString("text2", null);
			if (restoredText2 != null) {
				cardio1Input
						.setText(restoredText2, TextView.BufferType.EDITABLE);
				int selectionStart2 = prefs2.getInt("selection-start2", -1);
				int selectionEnd2 = prefs2.getInt("selection-end2", -1);
				if (selectionStart2 != -1 && selectionEnd2 != -1) {
					cardio1Input.setSelection(selectionStart2, selectionEnd2);
				}
				final SharedPreferences prefs3 = getPreferences(Context.MODE_PRIVATE);
				String restoredText3 = prefs3.getString("text3", null);
				if (restoredText3 != null) {
					cardio2Input
							.setText(restoredText3, TextView.BufferType.EDITABLE);
					int selectionStart3 = prefs3.getInt("selection-start3", -1);
					int selectionEnd3 = prefs3.getInt("selection-end3", -1);
					if (selectionStart3 != -1 && selectionEnd3 != -1) {
						cardio2Input.setSelection(selectionStart3, selectionEnd3);
					}
				}
			}
		}
	}

	/**
	 * The last-screen record is committed first, then one editor per field. The keys written here
	 * (text, text2, text3 and their selection keys) must match the ones onResume reads.
	 */
	protected void onPause() {
		super.onPause();
		// Remember this screen as the last one opened
		SharedPreferences lastActivityPrefs = getSharedPreferences(
				"LAST_ACTIVITY", 0);    
		SharedPreferences.Editor editord = lastActivityPrefs.edit();
		editord.putString("lastActivity", this.getClass().getName());
		editord.commit();
		SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
		editor.putString("text", cardio3Input.getText().toString());
		editor.putInt("selection-start", cardio3Input.getSelectionStart());
		editor.putInt("selection-end", cardio3Input.getSelectionEnd());
		editor.commit();
		
		final SharedPreferences.Editor editor2 = getPreferences(Context.MODE_PRIVATE).edit();
		editor2.putString("text2", cardio1Input.getText().toString());
		editor2.putInt("selection-start2", cardio1Input.getSelectionStart());
		editor2.putInt("selection-end2", cardio1Input.getSelectionEnd());
		editor2.commit();
		final SharedPreferences.Editor editor3 = getPreferences(Context.MODE_PRIVATE).edit();
		editor3.putString("text3", cardio2Input.getText().toString());
		editor3.putInt("selection-start3", cardio2Input.getSelectionStart());
		editor3.putInt("selection-end3", cardio2Input.getSelectionEnd());
		editor3.commit();
	}

	/**
	 * Inflates the shared menu resource. Returning true lets the menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Each case either starts another screen or fills the fields. The method returns false for
	 * every item, including the handled ones.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_home:
			Intent intent4 = new Intent(W12d2.this,
					MainActivity.class);
			startActivity(intent4);
			break;

		case R.id.log:
			// Load the values saved on the previous training day
			SharedPreferences weightPreferences12 = this.getSharedPreferences(
					"weightW11D4", 0);

			// A key missing from weightW11D4 gives null, and setText(null) shows an empty field,
			// so loading before that file has values clears the inputs.
			String cardio11 = weightPreferences12.getString("wcardio1", null);
			String cardio22 = weightPreferences12.getString("wcardio2", null);
			String cardio33 = weightPreferences12.getString("wcardio3", null);

			cardio3Input.setText(cardio33);
			cardio1Input.setText(cardio11);
			cardio2Input.setText(cardio22);
			Toast.makeText(W12d2.this, "Data loaded successfully!",
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.meal:
			Intent intent2 = new Intent(W12d2.this,
					NW12D2.class);
			startActivityForResult(intent2, 0);
			break;
		case R.id.rate:
			// Opens the store listing through the market scheme. When no installed app handles
			// that scheme, the catch shows a toast instead of letting the exception escape.
			Intent intent3 = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.nordalia.perfectbody"));
			try {
				startActivity(intent3);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(W12d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.note:
			Intent intent5 = new Intent(W12d2.this,
					NoteList.class);
			
			startActivity(intent5);
			
			break;
		case R.id.calc:
			Intent intent6 = new Intent(W12d2.this,
					Calculator.class);

			startActivity(intent6);
			break;
		case R.id.basket:
			Intent intent7 = new Intent(W12d2.this,
					Grocery.class);

			startActivity(intent7);
			break;

		case R.id.web:
			Intent intent9 = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.workout-plans.example"));
			startActivity(intent9);
			break;
		case R.id.music:
			// The music screen and the NW12D2 meal plan are the ones paired with this day. Both
			// are started for a result with request code 0.
			Intent intent10 = new Intent(W12d2.this,
					DispatcherMusic122.class);
			startActivityForResult(intent10, 0);
			break;
		case R.id.chart:
			Intent intent8 = new Intent(W12d2.this,
					UserSettingActivity.class);
			startActivityForResult(intent8, 0);
			break;
		}

		return false;
	}
}
