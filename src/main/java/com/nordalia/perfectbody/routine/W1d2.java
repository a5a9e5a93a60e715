/*
 * Shows a daily trainer tip in a dialog, then a workout screen with three text fields whose values
 * move through several preference stores. The dialog appears unless its "don't show again" box was
 * ticked on an earlier visit, and its Ok button stores that choice in MyPrefsFile12. The save
 * button writes the three fields to the "weightW1D2" store, which W1d4's log item reads back, and
 * then opens MainActivity. onPause records this class as the last activity and snapshots each
 * field's text and selection into the activity's own preferences, and onResume puts them back. The
 * options menu opens other screens or fills the fields from the lite package's "weightW1D2" store.
 */
package com.nordalia.perfectbody.routine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nordalia.perfectbody.Calculator;
import com.nordalia.perfectbody.Grocery;
import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.NoteList;
import com.nordalia.perfectbody.R;
import com.nordalia.perfectbody.UserSettingActivity;
import com.nordalia.perfectbody.mealplan.N1W1D2;
import com.nordalia.perfectbody.music.DispatcherMusic2;

public class W1d2 extends Activity {
	/**
	 * Preferences file that holds only this day's skip flag, under key "skipMessage2"; W1d4 uses
	 * MyPrefsFile14 with the same key, so each day's tip is skipped separately.
	 */
	public static final String PREFS_NAME12 = "MyPrefsFile12";
	/**
	 * Checkbox inside the inflated dialog layout; it is read only when Ok is pressed, so its state
	 * at that moment decides the stored flag.
	 */
	public CheckBox dontShowAgain12;
	Context mContext;
	View.OnClickListener checkBoxListener;

	/**
	 * Each save and load uses the same crossed mapping: w1 goes to wcardio3, w2 to wcardio1 and w3
	 * to wcardio2. Every field therefore gets its own value back.
	 */
	EditText w1, w2, w3;

	Button b1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AlertDialog.Builder alert_box = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.MyDialogTheme));

		LayoutInflater factory2 = LayoutInflater.from(this);
		// Inflated with a null parent because setView makes the dialog its container.
		final View eulaLayout2 = factory2.inflate(R.layout.checkbox, null);
		dontShowAgain12 = (CheckBox) eulaLayout2.findViewById(R.id.skip1);

		final TextView tv2 = (TextView) eulaLayout2
				.findViewById(R.id.message);

		tv2.setText("        This program will be hard work. Hard work makes the results appreciated more. If you are not ready or willing to work hard at changing your body, losing weight, toning up, gaining muscle, getting an improved self-esteem, then please do not waste your time by reading any further");

		alert_box.setView(eulaLayout2);

		alert_box.setIcon(R.drawable.trainer2);
		alert_box.setTitle("Your personal trainer:");
		alert_box.setNegativeButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Starts as "NOT checked", so pressing Ok with the box clear stores that
						// value and the tip appears again next time.
						String checkBoxResult2 = "NOT checked";

						if (dontShowAgain12.isChecked())
							checkBoxResult2 = "checked";

						SharedPreferences settings2 = getSharedPreferences(
								PREFS_NAME12, 0);
						SharedPreferences.Editor editor2 = settings2.edit();

						// Commit value
						editor2.putString("skipMessage2", checkBoxResult2);
						// commit writes synchronously, so the flag is on disk before the next
						// onCreate reads it.
						editor2.commit();
					}
				});

		// Read value
		SharedPreferences getSettings2 = getSharedPreferences(PREFS_NAME12, 0);
		// A missing key falls back to "NOT checked", so the dialog is shown on the first launch.
		String skipMessage2 = getSettings2.getString("skipMessage2",
				"NOT checked");

		// Only the exact string "checked" hides the dialog; any other stored value shows it.
		if (!skipMessage2.equals("checked"))
			alert_box.show();

		// The field lookups below depend on this layout, because findViewById searches the current
		// content view.
		setContentView(R.layout.w1d2);

		w1 = (EditText) findViewById(R.id.editText1);
		w2 = (EditText) findViewById(R.id.editText2);
		w3 = (EditText) findViewById(R.id.editText3);

		b1 = (Button) findViewById(R.id.button1);

		Button b02 = (Button) findViewById(R.id.button02);
		Button b0 = (Button) findViewById(R.id.button0);

		b02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opened by name from this app's context; W1d4's log item opens the same file, so
				// the keys written here must match the keys it reads.
				SharedPreferences weightPreferences = getSharedPreferences(
						"weightW1D2", Context.MODE_PRIVATE);
				String cardio3 = w1.getText().toString();

				String cardio1 = w2.getText().toString();

				String cardio2 = w3.getText().toString();

				// Example: entering 5, 10 and 15 in w1, w2 and w3 stores wcardio3=5, wcardio1=10
				// and wcardio2=15.
				Editor editor = weightPreferences.edit(); // set key-value pair

				editor.putString("wcardio1", cardio1);
				editor.putString("wcardio2", cardio2);
				editor.putString("wcardio3", cardio3);

				editor.commit();

				Toast.makeText(W1d2.this,
						"Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!",
						Toast.LENGTH_LONG).show();
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// getPreferences(0) opens a private store named after this activity class, separate from
		// "weightW1D2", so this snapshot and the save button never touch each other's keys.
		SharedPreferences prefs = getPreferences(0);
		String restoredText = prefs.getString("text", null);
		// The restores are nested: w2 is restored only if "text" exists, and w3 only if "text2"
		// exists. onPause always writes all three keys, so after any pause all three fields come
		// back.
		if (restoredText != null) {
			w1.setText(restoredText, TextView.BufferType.EDITABLE);
			int selectionStart = prefs.getInt("selection-start", -1);
			int selectionEnd = prefs.getInt("selection-end", -1);
			// -1 is the default for a missing key, so the cursor or selection is reapplied only
			// when both ends were saved.
			if (selectionStart != -1 && selectionEnd != -1) {
				w1.setSelection(selectionStart, selectionEnd);
			}
			SharedPreferences prefs2 = getPreferences(0);
			String restoredText2 = prefs2.getString("text2", null);
			if (restoredText2 != null) {
				w2.setText(restoredText2, TextView.BufferType.EDITABLE);
				int selectionStart2 = prefs2.getInt("selection-start2", -1);
				int selectionEnd2 = prefs2.getInt("selection-end2", -1);
				if (selectionStart2 != -1 && selectionEnd2 != -1) {
					w2.setSelection(selectionStart2, selectionEnd2);
				}

				SharedPreferences prefs3 = getPreferences(0);
				String restoredText3 = prefs3.getString("text3", null);
				if (restoredText3 != null) {
					w3.setText(restoredText3, TextView.BufferType.EDITABLE);
					int selectionStart3 = prefs3.getInt("selection-start3", -1);
					int selectionEnd3 = prefs3.getInt("selection-end3", -1);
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

		// Written on every pause, so code that reads "lastActivity" in LAST_ACTIVITY gets the
		// fully qualified name of the screen paused most recently.
		SharedPreferences prefs = this.getSharedPreferences("LAST_ACTIVITY",
				Context.MODE_PRIVATE);
		Editor editord = prefs.edit();
		editord.putString("lastActivity", this.getClass().getName());
		editord.commit();

		// Uses plain keys for w1 and keys with suffixes 2 and 3 for the other fields; onResume
		// must read these exact names.
		Editor editor = getPreferences(0).edit();
		editor.putString("text", w1.getText().toString());
		editor.putInt("selection-start", w1.getSelectionStart());
		editor.putInt("selection-end", w1.getSelectionEnd());
		editor.commit();

		Editor editor2 = getPreferences(0).edit();
		editor2.putString("text2", w2.getText().toString());
		editor2.putInt("selection-start2", w2.getSelectionStart());
		editor2.putInt("selection-end2", w2.getSelectionEnd());
		editor2.commit();

		Editor editor3 = getPreferences(0).edit();
		editor3.putString("text3", w3.getText().toString());
		editor3.putInt("selection-start3", w3.getSelectionStart());
		editor3.putInt("selection-end3", w3.getSelectionEnd());
		editor3.commit();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menulite, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.menu_home: {

			Intent intent4 = new Intent(W1d2.this, MainActivity.class);
			startActivity(intent4);

			break;

		}

		// Day two has no earlier day's store to load from here, so the log item only reports that
		// there is nothing to load.
		case R.id.log: {

			Toast.makeText(this, "No data to load", Toast.LENGTH_SHORT).show();
			break;
		}

		case R.id.meal: {
			Intent intent2 = new Intent(W1d2.this, N1W1D2.class);
			startActivityForResult(intent2, 0);

			break;
		}

		case R.id.rate: {
			// The market scheme needs an app store to handle it; without one, startActivity throws
			// ActivityNotFoundException, which is turned into a toast.
			Intent intent23 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.nordalia.perfectbody"));

			try {
				startActivity(intent23);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(W1d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
			}

			break;
		}
		case R.id.note: {
			Intent intent5 = new Intent(W1d2.this, NoteList.class);
			startActivity(intent5);

			break;
		}

		case R.id.calc: {
			Intent intent6 = new Intent(W1d2.this, Calculator.class);
			startActivity(intent6);

			break;
		}

		case R.id.basket: {
			Intent intent7 = new Intent(W1d2.this, Grocery.class);
			startActivity(intent7);

			break;
		}
		case R.id.web: {
			// Handed to whatever app handles viewing http links.
			Intent intent9 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.fitness-site.example"));
			startActivity(intent9);

			break;
		}
		case R.id.music: {
			Intent intent10 = new Intent(W1d2.this, DispatcherMusic2.class);

			startActivityForResult(intent10, 0);

			break;
		}
		case R.id.chart: {
			Intent intent8 = new Intent(W1d2.this, UserSettingActivity.class);
			startActivityForResult(intent8, 0);
			break;
		}

		case R.id.loglite: {

			try {
				// Gives a context for the installed lite package, through which its "weightW1D2"
				// store is opened. If that package is not installed, NameNotFoundException is
				// thrown, which is only logged, and the fields stay unchanged.
				Context con = createPackageContext(
						"com.nordalia.perfectbodylite", 0);
				// The key-value pair passed to con is retrieved here
				SharedPreferences weightPreferences = con
						.getSharedPreferences("weightW1D2", Context.MODE_PRIVATE);
				// A missing key returns null, and TextView shows null as empty text, so an absent
				// value clears its field.
				String cardio1 = weightPreferences.getString("wcardio1", null);
				String cardio2 = weightPreferences.getString("wcardio2", null);
				String cardio3 = weightPreferences.getString("wcardio3", null);
				// Reverses the save mapping: wcardio3 goes to w1, wcardio1 to w2 and wcardio2 to
				// w3.
				w1.setText(cardio3);
				w2.setText(cardio1);
				w3.setText(cardio2);
				Toast.makeText(W1d2.this, "Data loaded successfully!",
						Toast.LENGTH_SHORT).show();

			}

			catch (PackageManager.NameNotFoundException e) {
				Log.e("Not data shared", e.toString());
			}
			break;
		}

		}

		return false;
	}
}
