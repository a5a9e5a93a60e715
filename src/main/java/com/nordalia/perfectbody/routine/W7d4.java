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
import com.nordalia.perfectbody.mealplan.NW7D4;
import com.nordalia.perfectbody.music.DispatcherMusic74;

/**
 * Workout screen for one training day. The save button writes three fields to "weightW7D4". The
 * screen's own preference file restores them on resume.
 */
public class W7d4 extends Activity {
	EditText editText1;
	EditText editText2;
	EditText editText3;
	View.OnClickListener checkBoxListener;
	Context mContext;
	Button button1;
	
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w7d4);
		
		// find view by id
		button1 = (Button) findViewById(R.id.button1);
		android.widget.Button button02 = (Button) findViewById(R.id.button02);
		
		// The listener reads editText1..3 only when clicked. They are assigned below, after this
		// call, and onCreate finishes before any click can arrive.
		button02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				
				// Get a reference for the custom shared preference label using getSharedPreferences.
     			SharedPreferences weightPreferences = getSharedPreferences("weightW7D4", Context.MODE_PRIVATE);
     			
     			// Get text from the appropriate EditView to save.
     			String cardio3text = editText1.getText().toString();
     			// Keys do not follow field order: editText1 is stored as "wcardio3", editText2 as
     			// "wcardio1" and editText3 as "wcardio2". The log menu item reads them back with
     			// the same pairing, so both places must change together.
     			String cardio1text = editText2.getText().toString();
     			String cardio2text = editText3.getText().toString();
     			
     			
     			// Use a SharedPreferences editor to write the values.
     			SharedPreferences.Editor preferencesEditor = weightPreferences.edit();
     			
     			// Place the text associated with each field into the editor.
     			preferencesEditor.putString("wcardio3", cardio3text);
     			preferencesEditor.putString("wcardio1", cardio1text);
     			preferencesEditor.putString("wcardio2", cardio2text);
     			
     			// Commit the preference entries.
     			preferencesEditor.commit();
				
     			Toast.makeText(W7d4.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
				
				// commit has already finished writing, so the values are stored before
				// MainActivity starts.
				Intent StatsAc = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(StatsAc, 0);
				
			} //end of onClick()
         }); // end of OnClickListener

		// These must be assigned before onResume, which writes saved text into them.
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);
		editText1 = (EditText) findViewById(R.id.editText1);

	}
	
	@Override
	protected void onResume(){
		super.onResume();

		// Load any saved text.
		SharedPreferences savedText = getPreferences(MODE_PRIVATE);
		// getPreferences uses a file named after this activity's class. The same "text" keys in
		// other screens therefore do not collide.
		String sv = savedText.getString("text", null);
		// editText2 and editText3 are restored only inside this block. They stay as laid out if
		// "text" was never saved. onPause always writes all three together.
		if(sv != null) {

			// If there is saved text, place it in the widget.
			editText1.setText(sv, TextView.BufferType.EDITABLE);

			// Restore the saved selection.
			int cursorPosition = savedText.getInt("selection-start", -1);
			int selectionEndPosition = savedText.getInt("selection-end", -1);
			// -1 is both the missing-key default and what getSelectionStart/End report with no
			// selection, so either case skips setSelection. The indices come from the same commit
			// as the text, so they fit its length.
			if(cursorPosition != -1 && selectionEndPosition != -1) {
				editText1.setSelection(cursorPosition, selectionEndPosition);
			}

			// This is the same per-activity file as savedText. The "2" and "3" key suffixes keep
			// the fields apart.
			SharedPreferences savedText2 = getPreferences(MODE_PRIVATE);
			String sv2 = savedText2.getString("text2", null);
			if(sv2 != null) {

				// If there is saved text, place it in the widget.
				editText2.setText(sv2, TextView.BufferType.EDITABLE);

				// Restore the saved selection.
				int cursorPosition2 = savedText2.getInt("selection-start2", -1);
				int selectionEndPosition2 = savedText2.getInt("selection-end2", -1);
				if(cursorPosition2 != -1 && selectionEndPosition2 != -1) {
					editText2.setSelection(cursorPosition2, selectionEndPosition2);
				}

				SharedPreferences savedText3 = getPreferences(MODE_PRIVATE);
				String sv3 = savedText3.getString("text3", null);
				if(sv3 != null) {

					// If there is saved text, place it in the widget.
					editText3.setText(sv3, TextView.BufferType.EDITABLE);

					// Restore the saved selection.
					int cursorPosition3 = savedText3.getInt("selection-start3", -1);
					int selectionEndPosition3 = savedText3.getInt("selection-end3", -1);
					if(cursorPosition3 != -1 && selectionEndPosition3 != -1) {
						editText3.setSelection(cursorPosition3, selectionEndPosition3);
					}
				}
			}
		}
	}

	@Override
	protected void onPause(){
     super.onPause();
     
     // save activity
    // Save current Activity text to a Shared preference (a device memory area
     // where simple data can be saved.)
     // We need to get a reference to a Preferences object specific to this activity.
     SharedPreferences activityPreferences = getSharedPreferences("LAST_ACTIVITY", Context.MODE_PRIVATE);
     // Every screen that writes "LAST_ACTIVITY" shares this key, so only the most recently paused
     // activity's class name remains.
     SharedPreferences.Editor editor = activityPreferences.edit();
     // Save the current activity.
     String currentActivity = this.getClass().getName();
     editor.putString("lastActivity", currentActivity);
     // commit writes synchronously before returning, so the value survives a process kill after
     // pause.
     editor.commit();
     
     // Get a reference to the Preferences object for this activity.
     SharedPreferences savedText = getPreferences(MODE_PRIVATE);
     // Get a SharedPreferences editor object to allow a key/value pair to be written.
     SharedPreferences.Editor prefEdit = savedText.edit();
     
     // Under the name "text" save the value of text from EditText.
     // Also save the cursor and selection range.
     prefEdit.putString("text", editText1.getText().toString());
     // The selection is saved with the text so onResume can put the cursor back.
     prefEdit.putInt("selection-start", editText1.getSelectionStart());
     prefEdit.putInt("selection-end", editText1.getSelectionEnd());
     prefEdit.commit();
     
     SharedPreferences savedText2 = getPreferences(MODE_PRIVATE);
     // Get a SharedPreferences editor object to allow a key/value pair to be written.
     SharedPreferences.Editor prefEdit2 = savedText2.edit();
     prefEdit2.putString("text2", editText2.getText().toString());
     prefEdit2.putInt("selection-start2", editText2.getSelectionStart());
     prefEdit2.putInt("selection-end2", editText2.getSelectionEnd());
     prefEdit2.commit();
     
     SharedPreferences savedText3 = getPreferences(MODE_PRIVATE);
     // Get a SharedPreferences editor object to allow a key/value pair to be written.
     SharedPreferences.Editor prefEdit3 = savedText3.edit();
     prefEdit3.putString("text3", editText3.getText().toString());
     prefEdit3.putInt("selection-start3", editText3.getSelectionStart());
     prefEdit3.putInt("selection-end3", editText3.getSelectionEnd());
     prefEdit3.commit();
     
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// This reads "weightW7D2", the file W7d2's save button writes. Missing keys return
			// null, and setText(null) shows an empty field.
			case R.id.log:{
				SharedPreferences weightPreferences;
		     	// Get a reference to a Preferences object using getSharedPreferences().
		     	weightPreferences = getSharedPreferences("weightW7D2", MODE_PRIVATE);
			
		     	// Get the text values saved under each label.
		     	String cardio1 = weightPreferences.getString("wcardio1", null);
				String cardio2 = weightPreferences.getString("wcardio2", null);
				String cardio3 = weightPreferences.getString("wcardio3", null);
			
				// The pairing mirrors the save button: editText1 takes "wcardio3", editText2
				// "wcardio1", editText3 "wcardio2".
				editText1.setText(cardio3);
				editText2.setText(cardio1);
				editText3.setText(cardio2);
				Toast.makeText(this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
				break;
			}
			
			case R.id.note:{
		        Intent n = new Intent(this, NoteList.class);
		        startActivity(n);
		         break;
			}
				
			case R.id.calc:{
				Intent c = new Intent(this, Calculator.class);
				startActivity(c);
				break;
			}
				
			case R.id.basket:{
				Intent g = new Intent(this, Grocery.class);
				startActivity(g);
				break;
			}
				
			case R.id.web:{
		        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.workout-hub.example"));
			    startActivity(webIntent);
			    break;
			}
				
			case R.id.music:{
				Intent MusicRt = new Intent(this, DispatcherMusic74.class);
				startActivityForResult(MusicRt, 0);
				break;
			}
			
			case R.id.chart:{
				Intent ChartRt = new Intent(this, UserSettingActivity.class);
				startActivityForResult(ChartRt, 0);
				break;  
			}
				
			case R.id.meal:{
				Intent MealRt = new Intent(this, NW7D4.class);
		        startActivityForResult(MealRt, 0);
				break;
			}
				
			case R.id.rate:{
				// startActivity throws ActivityNotFoundException when no installed app handles the
				// market: scheme.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nordalia.perfectbody"));
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(W7d4.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			
			case R.id.menu_home:{
				// Launch a new Activity MainActivity
				Intent i = new Intent(this, MainActivity.class);
				startActivity(i);
				break;
			}
		}
		return false;
	} 
	
} // end class
