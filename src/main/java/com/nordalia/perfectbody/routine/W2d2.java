/*
 * Runs one training-day screen: a trainer tip dialog on entry, three editable fields, a save
 * button that stores the fields and opens the main screen, and an options menu. onCreate builds
 * the dialog and wires the button. onPause writes each field's text and selection, plus this class
 * name as the last activity, and onResume reads them back, so the fields survive leaving and
 * returning. Menu items can also fill the fields from a saved weight store, either this app's or
 * the lite package's, using the inverse of the key rotation the save button writes.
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
import com.nordalia.perfectbody.mealplan.NW2D2;
import com.nordalia.perfectbody.music.DispatcherMusic22;

public class W2d2 extends Activity {
    EditText w1;
    EditText w2;
    EditText w3;
    Button b1;
    View.OnClickListener checkBoxListener;
    Context mContext;
    /**
     * Preferences file holding only this screen's "skipMessage2" flag; W2d4 uses "MyPrefsFile24",
     * so ticking the box here hides only this screen's tip.
     */
    public static final String PREFS_NAME22 = "MyPrefsFile22";
    /**
     * Assigned in onCreate before the dialog can be shown, so the Ok listener can always read it.
     */
    public CheckBox dontShowAgain22;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Wrapping the activity in a ContextThemeWrapper gives the dialog MyDialogTheme without
    // changing the activity's own theme.
    AlertDialog.Builder alert_box = new AlertDialog.Builder(new ContextThemeWrapper(W2d2.this, R.style.MyDialogTheme));
    LayoutInflater adbInflater = LayoutInflater.from(W2d2.this);
    // Inflated with no parent because the view is handed to setView; the layout must contain skip1
    // and message, or the lookups below return null and setText throws.
    View eulaLayout2 = adbInflater.inflate(R.layout.checkbox, null);

    dontShowAgain22 = (CheckBox) eulaLayout2.findViewById(R.id.skip1);
    TextView tv = (TextView) eulaLayout2.findViewById(R.id.message);
    tv.setText("        The only reason a muscle will get bigger and become stronger is by increasing the amount of overload, or 'work' on that muscle. Continue to train a muscle with the same weight and you will get the same results. You need to progressively 'force' the muscle into growing stronger or it will not. So in order to increase overload, you need to increase resistance. In order to increase resistance, you need to increase the amount of weight, or work, you are doing.");
    alert_box.setView(eulaLayout2);

    alert_box.setIcon(R.drawable.trainer2);
    alert_box.setTitle("Your personal trainer:");

    // The checkbox state is saved only when Ok is pressed; closing the dialog any other way leaves
    // the stored flag as it was.
    alert_box.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

            // The two literals here must match the "checked" comparison in onCreate, since the
            // flag is kept as a string rather than a boolean.
            String checkBoxResult2 = "NOT checked";//assume not checked

            if (dontShowAgain22.isChecked())
                checkBoxResult2 = "checked";//the user does not want to see this message next time

            //Save the value of the checkbox
            SharedPreferences settings2 = getSharedPreferences(PREFS_NAME22, 0);
            SharedPreferences.Editor editor2 = settings2.edit();
            editor2.putString ("skipMessage2", checkBoxResult2);
            // commit writes synchronously, so the flag is stored before the next visit reads it.
            editor2.commit();
        }
    });

    // use shared preferences in order to determine if the box was already checked
    SharedPreferences settings2 = getSharedPreferences(PREFS_NAME22, 0);

    //check string saved in SharedPrefs
    String skipMessage2 = settings2.getString("skipMessage2", "NOT checked");

    // A missing key defaults to "NOT checked", so the tip shows on the first visit. show() does
    // not block, so setContentView below still runs and the dialog appears over the layout.
    if (!skipMessage2.equals("checked"))
        alert_box.show();

    setContentView(R.layout.w2d2);

    // Looked up only after setContentView; onResume and onPause rely on these fields, and both run
    // after onCreate.
    w1 = (EditText)findViewById(R.id.editText1);
    w2 = (EditText)findViewById(R.id.editText2);
    w3 = (EditText)findViewById(R.id.editText3);

    // Capture our button from layout
    Button b02 = (Button)findViewById(R.id.button02);

    // Register the onClick listener
    b02.setOnClickListener(new View.OnClickListener() {

        public void onClick(View v) {
            // W2d4's load menu item reads this same "weightW2D2" file, so the key names written
            // here are shared with that screen.
            SharedPreferences sp = getSharedPreferences("weightW2D2",Context.MODE_PRIVATE);

            String wcardio1 = w1.getText().toString();
            String wcardio2 = w2.getText().toString();
            String wcardio3 = w3.getText().toString();

            SharedPreferences.Editor e = sp.edit();
            // Keys are rotated: field 1 goes under wcardio3, field 2 under wcardio1 and field 3
            // under wcardio2. The load items read them back the same way, so "5", "6", "7" are
            // saved as wcardio3=5, wcardio1=6, wcardio2=7 and restored as 5, 6, 7. Change both
            // sides together.
            e.putString("wcardio3", wcardio1);
            e.putString("wcardio1", wcardio2);
            e.putString("wcardio2", wcardio3);

            e.commit();

            Toast.makeText(W2d2.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!",
                    Toast.LENGTH_LONG).show();

            // Launch MainActivity
            Intent intent = new Intent(v.getContext(), MainActivity.class);
            // Request code 0; no result handling is done in this class.
            startActivityForResult(intent, 0);
        }
    });

}


@Override
protected void onResume() {
    super.onResume();

    // Restore the saved text and selection of each field from the preferences
    SharedPreferences preferences = getPreferences(0);
    // Each next field is restored only if the previous one's text was found. onPause writes all
    // three together, so they are either all present or, before the first pause, all absent and
    // left at the layout defaults.
    String restoredText = preferences.getString("text", null);
    if (restoredText != null) {
        w1.setText(restoredText, TextView.BufferType.EDITABLE);
        // -1 marks a missing value; the selection is set only when both ends are stored. For
        // example, "80" with the cursor at the end restores start=end=2.
        int selectionStart = preferences.getInt("selection-start", -1);
        int selectionEnd = preferences.getInt("selection-end", -1);
        if (selectionStart != -1 && selectionEnd != -1) {
            w1.setSelection(selectionStart, selectionEnd);
        }

        // getPreferences(0) and getPreferences(Context.MODE_PRIVATE) open the same per-activity
        // file, because MODE_PRIVATE is 0. The key suffixes 2 and 3 keep the fields apart.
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

    // The shared "LAST_ACTIVITY" key is overwritten with this class's full name on every pause.
    SharedPreferences settings = getSharedPreferences("LAST_ACTIVITY", 0);
    SharedPreferences.Editor editord = settings.edit();
    editord.putString("lastActivity",getClass().getName());
    editord.commit();


    // getPreferences names its file after the activity class, so the identical "text" keys in W2d4
    // do not clash with these.
    SharedPreferences preferences = getPreferences(0);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("text", w1.getText().toString());
    // If the field reports -1 for its selection, onResume skips restoring it.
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
 * Returning true is what makes the inflated menu show.
 */
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menulite, menu);
    return true;
}

/**
 * Every branch breaks out to return false, whether the item was handled or not.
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
            // If no activity handles the market: URI, a toast is shown instead of crashing.
            try {
                startActivity(rate);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(W2d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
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
            // The music screen and meal plan below are the ones paired with this day.
            Intent intent10 = new Intent(this, DispatcherMusic22.class);
            startActivityForResult(intent10, 0);
            break;

        case R.id.chart :
            Intent intent8 = new Intent(this, UserSettingActivity.class);
            startActivityForResult(intent8, 0);
            break;

        case R.id.log : {
            // Reads the "weightW1D4" store, which this class never writes, with the inverse
            // rotation. The braces scope name1 to name3 so the loglite case can reuse those names.
            SharedPreferences sp = getSharedPreferences("weightW1D4",Context.MODE_PRIVATE);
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
                // Throws NameNotFoundException when the lite package is not installed; the catch
                // only logs, leaving the fields unchanged and showing no toast.
                Context con = createPackageContext("com.nordalia.perfectbodylite", 0);
                // Reads the lite package's copy of this day's own store, with the same inverse key
                // rotation as the save button.
                SharedPreferences sp2 = con.getSharedPreferences("weightW2D2",Context.MODE_PRIVATE);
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
            Intent intent2 = new Intent(this, NW2D2.class);
            startActivityForResult(intent2, 0);
            break;
    }
    return false;
}
    }
