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
import com.nordalia.perfectbody.mealplan.NW8D5;
import com.nordalia.perfectbody.music.DispatcherMusic85;

/**
 * One training-day screen with three distance fields. The Save button stores them under
 * "weightW8D5", and the Options "log" item fills them from "weightW8D3", the day before in the
 * chain.
 */
public class W8d5 extends Activity {
	
	EditText cardio3Input;
	EditText cardio1Input,
	cardio2Input;
	Button button1;
	Context mContext;
	View.OnClickListener checkBoxListener;

	/**
	 * Wires the Save button and looks up the three fields. The ids are crossed: cardio1Input is
	 * editText2, cardio2Input is editText3 and cardio3Input is editText1.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w8d5);

		// Find Views

		button1 = (Button) findViewById(R.id.button1);

		Button b02 = (Button) findViewById(R.id.button02);
		// The listener reads the fields only when clicked. Clicks cannot arrive before onCreate
		// returns, so the fields can be assigned after this registration.
		b02.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The next day's "log" item reads this file name. Changing it, or the wcardio keys
				// below, breaks that load.
				SharedPreferences weightPreferences = getSharedPreferences(
						"weightW8D5", 0);
				String cardio3,cardio1, cardio2;

				// Read text from EditText

				cardio3 = cardio3Input.getText().toString();
				cardio1 = cardio1Input.getText().toString();
				cardio2 = cardio2Input.getText().toString();

				// editor is used to write to sharedPreferences

				SharedPreferences.Editor editor = weightPreferences.edit();

				// Write Key / Value pairs to the sharedPreferences object

				editor.putString("wcardio3", cardio3);
				editor.putString("wcardio1", cardio1);
				editor.putString("wcardio2", cardio2);

				// Save changes to editor

				editor.commit();

				Toast.makeText(

						W8d5.this,

						"Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!",

						Toast.LENGTH_LONG).show();
				// commit() has already written the values synchronously, so MainActivity opens
				// with them saved. This activity is not finished and stays on the back stack.
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				W8d5.this.startActivityForResult(intent, 0);
			}
		});

		cardio1Input = (EditText) findViewById(R.id.editText2);
		cardio2Input = (EditText) findViewById(R.id.editText3);
		cardio3Input = (EditText) findViewById(R.id.editText1);
		
	}
	
	/**
	 * Restores what onPause saved. This also runs right after onCreate, so it replaces the
	 * layout's initial text.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Get the preferences

		SharedPreferences prefs = getPreferences(MODE_PRIVATE);

		// Retrieve the saved values as a String

		String storedText = prefs.getString("text", null);

		// Do we have previously saved values?
		// If yes, setup the text view; the other fields are only restored after this one

		if (storedText != null) {

			// Restore the text in the EditText box

			cardio3Input.setText(storedText, TextView.BufferType.EDITABLE);

			// Get the selection from the last session

			int selectionStart = prefs.getInt("selection-start", -1);
			int selectionEnd = prefs.getInt("selection-end", -1);

			// If we found the selection points

			if (selectionStart != -1 && selectionEnd != -1)

			{

				// -1 means the key was missing or no cursor was saved, and both ends must be
				// present. The saved positions belong to the saved text restored just above.
				cardio3Input.setSelection(selectionStart, selectionEnd);

			}

			// getPreferences names the file after this activity's class. So text, text2 and text3
			// all live in one file, and only their key suffixes keep them apart.
			SharedPreferences prefs2 = getPreferences(MODE_PRIVATE);

			// Retrieve the saved values as a String

			String storedText2 = prefs2.getString("text2", null);

			// Do we have previously saved values?
			// If yes, setup the text view

			if (storedText2 != null) {

				// Restore the text in the EditText box

				cardio1Input.setText(storedText2, TextView.BufferType.EDITABLE);

				// Get the selection from the last session

				int selectionStart2 = prefs2.getInt("selection-start2", -1);
				int selectionEnd2 = prefs2.getInt("selection-end2", -1);

				// If we found the selection points

				if (selectionStart2 != -1 && selectionEnd2 != -1)

				{
					cardio1Input.setSelection(selectionStart2, selectionEnd2);

				}

				SharedPreferences prefs3 = getPreferences(MODE_PRIVATE);

				// Retrieve the saved values as a String

				String storedText3 = prefs3.getString("text3", null);

				// Do we have previously saved values?
				// If yes, setup the text view

				if (storedText3 != null) {

					// Restore the text in the EditText box

					cardio2Input.setText(storedText3, TextView.BufferType.EDITABLE);

					// Get the selection from the last session

					int selectionStart3 = prefs3.getInt("selection-start3", -1);
					int selectionEnd3 = prefs3.getInt("selection-end3", -1);

					// If we found the selection points

					if (selectionStart3 != -1 && selectionEnd3 != -1)

					{
						cardio2Input.setSelection(selectionStart3, selectionEnd3);

					}

				}
			}
		}
	}

	@Override
	protected void onPause() {

		super.onPause();

		// Records the full class name, here com.nordalia.perfectbody.routine.W8d5, on
		// every pause. Renaming or moving the class changes the stored value.
		SharedPreferences prefs = this.getSharedPreferences("LAST_ACTIVITY",
				MODE_PRIVATE);
		SharedPreferences.Editor editord = prefs.edit();
		
		// Save the activity's class name to the shared preferences
		editord.putString("lastActivity", this.getClass().getName());
		editord.commit();
		
		// Each field's text and selection go in one commit so they are written together.
		SharedPreferences.Editor editor1 = getPreferences(MODE_PRIVATE).edit();

		// Save the Text

		editor1.putString("text", cardio3Input.getText().toString());

		// Save the cursor position

		editor1.putInt("selection-start", cardio3Input.getSelectionStart());

		editor1.putInt("selection-end", cardio3Input.getSelectionEnd());

		editor1.commit();
	
		SharedPreferences.Editor editor2 = getPreferences(MODE_PRIVATE).edit();

		// Save the Text

		editor2.putString("text2", cardio1Input.getText().toString());

		// Save the cursor position

		editor2.putInt("selection-start2", cardio1Input.getSelectionStart());

		editor2.putInt("selection-end2", cardio1Input.getSelectionEnd());

		editor2.commit();
		
		
		SharedPreferences.Editor editor3 = getPreferences(MODE_PRIVATE).edit();

		// Save the Text

		editor3.putString("text3", cardio2Input.getText().toString());

		// Save the cursor position

		editor3.putInt("selection-start3", cardio2Input.getSelectionStart());

		editor3.putInt("selection-end3", cardio2Input.getSelectionEnd());

		editor3.commit();
	}

	@Override

	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();

		// Returning true lets the menu be shown.
		inflater.inflate(R.menu.menu, menu);

		return true;

	}

	// This method is called once a menu item is selected

	@Override

	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId())
		{

		case R.id.menu_home:

			Intent intent4 = new Intent(this, MainActivity.class);
			startActivity(intent4);

			break;

		case R.id.log:

			// Only the previous day's file is read. A key that was never saved gives null, and
			// setText(null) leaves the field empty.
			SharedPreferences weightPreferences2 = getSharedPreferences(
					"weightW8D3", 0);
			String wcardio1,wcardio2, wcardio3;

			// Read the values saved by the previous training day

			wcardio1 = weightPreferences2.getString("wcardio1", null);
			wcardio2 = weightPreferences2.getString("wcardio2", null);
			wcardio3 = weightPreferences2.getString("wcardio3", null);
			cardio3Input.setText(wcardio3);
			cardio1Input.setText(wcardio1);
			cardio2Input.setText(wcardio2);
		
			Toast.makeText( this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();

			break;

		case R.id.meal:
			Intent intent2 = new Intent(this, NW8D5.class);
			this.startActivityForResult(intent2, 0);

		    break;

		case R.id.rate:
			Intent intent23 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nordalia.perfectbody"));
			try {
				startActivity(intent23);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(W8d5.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
			}
			break;
		
		case R.id.note:

			Intent intent5 = new Intent(this, NoteList.class);

			startActivity(intent5);

			break;

		case R.id.calc:

			Intent intent6 = new Intent(this, Calculator.class);

			startActivity(intent6);

			break;

		case R.id.basket:

			Intent intent7 = new Intent(this, Grocery.class);

			startActivity(intent7);

			break;
			
		case R.id.web:

			Intent intent9 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.fitness-site.example"));
			startActivity(intent9);

			break;
			
		case R.id.music:

			Intent intent10 = new Intent(this, DispatcherMusic85.class);
			this.startActivityForResult(intent10, 0);


		break;
		
		case R.id.chart:

			Intent intent8 = new Intent(this, UserSettingActivity.class);
			this.startActivityForResult(intent8, 0);
            
			break;

		default:

			break;

		}

		return false;

	}

}
