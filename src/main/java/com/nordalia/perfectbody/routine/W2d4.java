/*
 * Drives one training-day screen: on entry it may show a trainer tip with a "don't show again"
 * box, then lets the user fill three fields and save them. Saving writes the fields to this day's
 * weight store and opens the main screen. The field text and cursor positions are kept in the
 * activity's own preferences across pause and resume, with each pause also recording this class as
 * the last activity. The options menu navigates to other screens, or fills the fields from a
 * stored day, either this app's W2d2 store or the lite package's W2d4 store.
 */
package com.nordalia.perfectbody.routine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.nordalia.perfectbody.mealplan.NW2D4;
import com.nordalia.perfectbody.music.DispatcherMusic24;

public class W2d4 extends Activity {
    EditText w1;
    EditText w2;
    EditText w3;
    Button b1;
    View.OnClickListener checkBoxListener;
    Context mContext;
    /**
     * Per-screen preferences file for the tip flag; W2d2 keeps its flag in "MyPrefsFile22", so
     * each day's tip is dismissed separately.
     */
    public static final String PREFS_NAME24 = "MyPrefsFile24";
    /**
     * Set in onCreate, before the dialog is shown, and read by the Ok listener to decide what to
     * store.
     */
    public CheckBox dontShowAgain24;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme comes from the ContextThemeWrapper, so only the dialog takes MyDialogTheme.
        AlertDialog.Builder alert_box = new AlertDialog.Builder(new ContextThemeWrapper(W2d4.this, R.style.MyDialogTheme));
        LayoutInflater adbInflater = LayoutInflater.from(W2d4.this);
        // Handed to setView, so it is inflated without a parent; skip1 and message must exist in
        // this layout or the casts below yield null.
        View eulaLayout2 = adbInflater.inflate(R.layout.checkbox, null);

        dontShowAgain24 = (CheckBox) eulaLayout2.findViewById(R.id.skip1);
        TextView tv = (TextView) eulaLayout2.findViewById(R.id.message);
        tv.setText("        Train each muscle group (biceps, for example) only once every five to seven days. Training a muscle group, such as chest, biceps, or back, only once a week will allow that muscle enough time to fully recuperate and recover to handle the next workout. Since progressive overload is the key to progress, we want our muscles well rested so that they may handle more overload next workout.");
        alert_box.setView(eulaLayout2);

        alert_box.setIcon(R.drawable.trainer2);
        alert_box.setTitle("Your personal trainer:");

        // Only this button stores the checkbox; a dialog dismissed another way keeps the previous
        // flag.
        alert_box.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Stored as a string, so this value and the "checked" test in onCreate must use
                // the same spelling.
                String checkBoxResult2 = "NOT checked";//assume not checked

                if (dontShowAgain24.isChecked())
                    checkBoxResult2 = "checked";//the user does not want to see this message next time

                //Save the value of the checkbox
                SharedPreferences settings2 = getSharedPreferences(PREFS_NAME24, 0);
                SharedPreferences.Editor editor2 = settings2.edit();
                editor2.putString ("skipMessage2", checkBoxResult2);
                // Synchronous commit, so the flag is on disk when the screen opens next.
                editor2.commit();
            }
        });

        // use shared preferences in order to determine if the box was already checked
        SharedPreferences settings2 = getSharedPreferences(PREFS_NAME24, 0);

        //check string saved in SharedPrefs
        String skipMessage2 = settings2.getString("skipMessage2", "NOT checked");

        // With no stored flag the default "NOT checked" makes the tip appear. show() returns at
        // once, so the layout below is still set and the dialog sits over it.
        if (!skipMessage2.equals("checked"))
            alert_box.show();

        setContentView(R.layout.w2d4);

        // These must be found after setContentView; onResume and onPause dereference them.
        w1 = (EditText)findViewById(R.id.editText1);
        w2 = (EditText)findViewById(R.id.editText2);
        w3 = (EditText)findViewById(R.id.editText3);

        // Capture our button from layout
        Button b02 = (Button)findViewById(R.id.button02);

        // Register the onClick listener
        b02.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // This screen's store, "weightW2D4", is also what the loglite item reads from the
                // lite package under the same name.
                SharedPreferences sp = getSharedPreferences("weightW2D4",Context.MODE_PRIVATE);

                String wcardio1 = w1.getText().toString();
                String wcardio2 = w2.getText().toString();
                String wcardio3 = w3.getText().toString();

                SharedPreferences.Editor e = sp.edit();
                // Field order is rotated on save (field 1 to wcardio3, field 2 to wcardio1, field
                // 3 to wcardio2) and inverted on load. Example: fields 10, 12, 15 are stored as
                // wcardio3=10, wcardio1=12, wcardio2=15 and come back into the same fields.
                e.putString("wcardio3", wcardio1);
                e.putString("wcardio1", wcardio2);
                e.putString("wcardio2", wcardio3);

                e.commit();

                Toast.makeText(W2d4.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!",
                        Toast.LENGTH_LONG).show();

                // Launch MainActivity
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                // Request code 0; this class defines no result handler.
                startActivityForResult(intent, 0);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Restore the saved text and selection of each field from the preferences
        SharedPreferences preferences = getPreferences(0);
        // The restores are nested, so a field is reached only when the one before it had stored
        // text. Since onPause saves all three at once, either all restore or, before any pause,
        // none do.
        String restoredText = preferences.getString("text", null);
        if (restoredText != null) {
            w1.setText(restoredText, TextView.BufferType.EDITABLE);
            // A stored -1 or a missing key skips setSelection. Example: "100" with the cursor
            // after the last digit restores start=end=3.
            int selectionStart = preferences.getInt("selection-start", -1);
            int selectionEnd = preferences.getInt("selection-end", -1);
            if (selectionStart != -1 && selectionEnd != -1) {
                w1.setSelection(selectionStart, selectionEnd);
            }

            // Same file as above, since MODE_PRIVATE equals 0; the per-field key suffixes are what
            // separate the three entries.
            SharedPreferences preferences2 = getPreferences(Context.MODE_PRIVATE);
            String restoredText2 = preferences2.getString("text2", null);
            if (restoredText2 != null) {
                w2.setText(restoredText2, TextView.BufferType.EDITABLE);
                int selectionStart2 = preferences2.getInt("selection-start2", -1);
                int selectionEnd2 = preferences2.getInt("selection-end2", -1);
                if (selectionStart2 != -1 && selectionEnd2 != -1) {
                    w2.setSelection(selectionStart2, selectionEnd2);
                }

                SharedPreferences preferences3 = getPreferences(Context.MODE_PRIVATE);
                String restoredText3 = preferences3.getString("text3", null);
                if (restoredText3 != null) {
                    w3.setText(restoredText3, TextView.BufferType.EDITABLE);
                    int selectionStart3 = preferences3.getInt("selection-start3", -1);
                    int selectionEnd3 = preferences3.getInt("selection-end3", -1);
                    if (selectionStart3 != -1 && selectionEnd3 != -1) {
                        w3.setSelection(selectionStart3, selectionEnd3);
                    }

                }
            }
        }
    }

    /**
     * Remembers this activity as the last one and saves the text and
     * selection of each field in the preferences.
     * */
    @Override
    protected void onPause() {
        super.onPause();

        // Every pause replaces the single "lastActivity" value with this class's full name.
        SharedPreferences settings = getSharedPreferences("LAST_ACTIVITY", 0);
        SharedPreferences.Editor editord = settings.edit();
        editord.putString("lastActivity",getClass().getName());
        editord.commit();


        // getPreferences is private to this activity class, so the "text" key here does not
        // overwrite W2d2's copy.
        SharedPreferences preferences = getPreferences(0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("text", w1.getText().toString());
        // A field that reports -1 stores -1, which onResume treats as nothing to restore.
        editor.putInt("selection-start", w1.getSelectionStart());
        editor.putInt("selection-end", w1.getSelectionEnd());
        editor.commit();

        SharedPreferences preferences2 = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = preferences2.edit();
        editor2.putString("text2", w2.getText().toString());
        editor2.putInt("selection-start2", w2.getSelectionStart());
        editor2.putInt("selection-end2", w2.getSelectionEnd());
        editor2.commit();

        SharedPreferences preferences3 = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = preferences3.edit();
        editor3.putString("text3", w3.getText().toString());
        editor3.putInt("selection-start3", w3.getSelectionStart());
        editor3.putInt("selection-end3", w3.getSelectionEnd());
        editor3.commit();

    }

    /**
     * Returning true makes the menulite items visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menulite, menu);
        return true;
    }

    /**
     * Each case breaks to return false, including the cases that start an activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_home:
                Intent intent4 = new Intent(this, MainActivity.class);
                startActivity(intent4);
                break;

            case R.id.rate:
                Intent rate = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.nordalia.perfectbody"));
                // A device without a market: handler gets a toast instead of a crash.
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(W2d4.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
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

            case R.id.basket :
                Intent intent7 = new Intent(this, Grocery.class);
                startActivity(intent7);
                break;

            case R.id.web :
                Intent intent9 = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://www.workout-guide.example"));
                startActivity(intent9);
                break;

            case R.id.music :
                // Music and meal plan screens are the ones tied to this day.
                Intent intent10 = new Intent(this, DispatcherMusic24.class);
                startActivityForResult(intent10, 0);
                break;

            case R.id.chart :
                Intent intent8 = new Intent(this, UserSettingActivity.class);
                startActivityForResult(intent8, 0);
                break;

            case R.id.log : {
                // Loads what W2d2's save button wrote to "weightW2D2", undoing its key rotation so
                // each value returns to the same field position. The braces scope the locals so
                // loglite can declare name1 to name3 again.
                SharedPreferences sp = getSharedPreferences("weightW2D2",Context.MODE_PRIVATE);
                String name1 = sp.getString("wcardio1",null);
                String name2 = sp.getString("wcardio2",null);
                String name3 = sp.getString("wcardio3",null);

                w1.setText(name3);
                w2.setText(name1);
                w3.setText(name2);

                Toast.makeText(this, "Data loaded successfully!",
                        Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.loglite :
                try {
                    // NameNotFoundException, raised when the lite package is absent, is only
                    // logged; no field changes and no toast appears.
                    Context con = createPackageContext("com.nordalia.perfectbodylite", 0);
                    // Reads the lite package's own "weightW2D4" store with the same inverse
                    // rotation as the log item.
                    SharedPreferences sp2 = con.getSharedPreferences("weightW2D4",Context.MODE_PRIVATE);
                    String name1 = sp2.getString("wcardio1",null);
                    String name2 = sp2.getString("wcardio2",null);
                    String name3 = sp2.getString("wcardio3",null);

                    w1.setText(name3);
                    w2.setText(name1);
                    w3.setText(name2);

                    Toast.makeText(this, "Data loaded successfully!",
                            Toast.LENGTH_SHORT).show();
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("Not data shared", e.toString());
                }
                break;

            case R.id.meal :
                Intent intent2 = new Intent(this, NW2D4.class);
                startActivityForResult(intent2, 0);
                break;
        }
        return false;
    }
}
