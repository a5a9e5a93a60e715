/*
 * Shows one training day with three editable cardio values and keeps them in two separate
 * preference stores. The activity's own preferences hold a draft: onPause saves each field's text
 * and selection, and onResume restores them, so input survives leaving the screen. The save button
 * copies the three values into the file weightW11D2 and opens MainActivity. The log menu item
 * fills the fields from weightW10D4, which the W10d4 screen's save button writes. Other menu items
 * open app screens, a store listing or a web page.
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
import com.nordalia.perfectbody.mealplan.NW11D2;
import com.nordalia.perfectbody.music.DispatcherMusic112;

public class W11d2 extends Activity {
    View.OnClickListener checkBoxListener;
    Button button;
    Context mContext;

    /**
     * These are set in onCreate and read by all later methods. Names and layout ids differ in
     * order: cardio3Field is editText1, cardio1Field is editText2 and cardio2Field is editText3.
     * Preference keys follow the field names.
     */
    EditText cardio3Field;
    EditText cardio1Field;
    EditText cardio2Field;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w11d2);




        button = (Button)findViewById(R.id.button1);

        Button b02 = (Button)findViewById(R.id.button02);

        // Registering the listener before the field lookups works because onClick only reads the
        // fields on a tap, which comes after onCreate has finished.
        b02.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            // A save overwrites wcardio1, wcardio2 and wcardio3, so only the latest values remain.
            // An empty field is stored as an empty string.
            SharedPreferences weightSettings = getSharedPreferences("weightW11D2", Context.MODE_PRIVATE);

                //Store the current text in application preferences
       						String cardio3text=cardio3Field.getText().toString();
        				 	String cardio1text=cardio1Field.getText().toString();
                            String cardio2text=cardio2Field.getText().toString();



                //Save these new values to the application preferences
                SharedPreferences.Editor editor = weightSettings.edit();
                    editor.putString("wcardio3", cardio3text);
                    editor.putString("wcardio1", cardio1text);
                    editor.putString("wcardio2", cardio2text);
                // commit is synchronous, so the values are written before MainActivity starts.
                editor.commit();
                Toast.makeText(W11d2.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();

                Intent settingsActivity = new Intent(v.getContext(),
                    MainActivity.class);
               // No finish call follows, so this screen remains on the back stack. Its onPause
               // runs as MainActivity appears and saves the draft too.
               startActivityForResult(settingsActivity, 0);

                				}
				});

                    cardio1Field=(EditText)findViewById(R.id.editText2);
                    cardio2Field=(EditText)findViewById(R.id.editText3);
                    cardio3Field=(EditText)findViewById(R.id.editText1);

	}


    //Restore the saved field texts and selections
    @Override
    protected void onResume() {
        super.onResume();

         // getPreferences uses a file named after this activity class, so the draft keys are kept
         // apart from weightW11D2 and from other day screens.
         SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
            String restoredText = prefs.getString("text", null);
            // Restores are nested: cardio1Field comes back only if text exists, and cardio2Field
            // only if text2 also exists. onPause writes all three keys on every call, so after one
            // pause all three are present.
            if (restoredText != null) {
                cardio3Field.setText(restoredText, TextView.BufferType.EDITABLE);
                int selectionStart = prefs.getInt("selection-start", -1);
                int selectionEnd = prefs.getInt("selection-end", -1);
                // -1 is both the default for an absent key and what getSelectionStart returns with
                // no selection, so the cursor is left where setText put it. Example: saved text
                // 3.5 with start 3 and end 3 puts the cursor after the 5.
                if (selectionStart != -1 && selectionEnd != -1) {
                    cardio3Field.setSelection(selectionStart, selectionEnd);
                }

                prefs = getPreferences(Activity.MODE_PRIVATE);
                String restoredText2 = prefs.getString("text2", null);
                if (restoredText2 != null) {
                    cardio1Field.setText(restoredText2, TextView.BufferType.EDITABLE);
                    int selectionStart2 = prefs.getInt("selection-start2", -1);
                    int selectionEnd2 = prefs.getInt("selection-end2", -1);
                    if (selectionStart2 != -1 && selectionEnd2 != -1) {
                        cardio1Field.setSelection(selectionStart2, selectionEnd2);
                    }

                    prefs = getPreferences(Activity.MODE_PRIVATE);
                    String restoredText3 = prefs.getString("text3", null);
                    if (restoredText3 != null) {
                        cardio2Field.setText(restoredText3, TextView.BufferType.EDITABLE);
                        int selectionStart3 = prefs.getInt("selection-start3", -1);
                        int selectionEnd3 = prefs.getInt("selection-end3", -1);
                        if (selectionStart3 != -1 && selectionEnd3 != -1) {
                            cardio2Field.setSelection(selectionStart3, selectionEnd3);
                        }
                    }
                }
            }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // LAST_ACTIVITY is an app-wide file. The full class name,
        // com.nordalia.perfectbody.routine.W11d2, replaces the previous value on each pause, so
        // the file names the last paused screen.
        SharedPreferences prefs = getSharedPreferences("LAST_ACTIVITY", MODE_PRIVATE);
        SharedPreferences.Editor editord = prefs.edit();
        editord.putString("lastActivity", this.getClass().getName());
        editord.commit();

        // The three field groups are committed one by one to the same file, three synchronous
        // writes, matching the three nested reads in onResume.
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();

        editor.putString("text", cardio3Field.getText().toString());
        editor.putInt("selection-start", cardio3Field.getSelectionStart());
        editor.putInt("selection-end", cardio3Field.getSelectionEnd());

        editor.commit();

        editor = getPreferences(MODE_PRIVATE).edit();

        editor.putString("text2", cardio1Field.getText().toString());
        editor.putInt("selection-start2", cardio1Field.getSelectionStart());
        editor.putInt("selection-end2", cardio1Field.getSelectionEnd());

        editor.commit();

        editor = getPreferences(MODE_PRIVATE).edit();

        editor.putString("text3", cardio2Field.getText().toString());
        editor.putInt("selection-start3", cardio2Field.getSelectionStart());
        editor.putInt("selection-end3", cardio2Field.getSelectionEnd());

        editor.commit();
    }


    //Initialize the basic menu the user will see
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    //Menu selection handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case acts on its own; the method returns false after the switch for any item.
        switch (item.getItemId()) {
            case R.id.menu_home:
                Intent setIntent = new Intent(this, MainActivity.class);
                startActivity(setIntent);

                break;
            case R.id.log:
                // Loads weightW10D4, the file the W10d4 screen's save button writes, not this
                // screen's weightW11D2. A missing key gives null, and setText(null) empties that
                // field. The toast still reports success.
                SharedPreferences weightSettings2 = getSharedPreferences("weightW10D4", Context.MODE_PRIVATE);
                    String st1=weightSettings2.getString("wcardio1", null); //If the first parameter doesn't match, then return null
                    String st2=weightSettings2.getString("wcardio2", null);
                    String st3=weightSettings2.getString("wcardio3", null);


                    cardio3Field.setText(st3);
                    cardio1Field.setText(st1);
                    cardio2Field.setText(st2);
                    Toast.makeText(this, "Data loaded successfully!", Toast.LENGTH_SHORT).show(); 
                break;
            case R.id.meal:
                Intent setIntent2 = new Intent(this, NW11D2.class);
                startActivityForResult(setIntent2, 0);
                break;
            case R.id.rate:
                Intent callIntent2 = new Intent(Intent.ACTION_VIEW);
                callIntent2.setData(Uri.parse("market://details?id=com.nordalia.perfectbody"));
                // The catch shows a toast when no installed app handles the market scheme, instead
                // of ending the activity with an exception.
                try {
                    startActivity(callIntent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(W11d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.note:
                Intent setIntent3 = new Intent(this, NoteList.class);
                startActivity(setIntent3);
                break;
            case R.id.calc:
                Intent setIntent4 = new Intent(this, Calculator.class);
                startActivity(setIntent4);
                break;
            case R.id.basket:
                Intent setIntent5 = new Intent(this, Grocery.class);
                startActivity(setIntent5);
                break;
            case R.id.web:
                Intent callIntent3 = new Intent(Intent.ACTION_VIEW);
                callIntent3.setData(Uri.parse("http://www.workout-site.example"));
                startActivity(callIntent3);
                break;
            case R.id.music:
                   // Music and the chart screen use request code 0, as the meal plan does. With no
                   // onActivityResult override here, their results are ignored.
                   Intent intent6 = new Intent(this, DispatcherMusic112.class);
                   startActivityForResult(intent6, 0);
                   break;
            case R.id.chart:
                Intent setIntent6 = new Intent(this, UserSettingActivity.class);
                startActivityForResult(setIntent6, 0);
                break;
        }

        return false;
    }

}
