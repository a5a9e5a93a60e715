/*
 * Shows one training day's screen with three distance fields, a one-time trainer tip dialog and an
 * options menu. onCreate builds the tip dialog, which appears unless its "don't show again" flag
 * is stored, then binds the fields and the save button. The save button copies the three distances
 * into the "weightW4D2" preferences file and returns to MainActivity. onPause keeps a draft of
 * each field's text and selection in this activity's own preferences, and onResume puts it back.
 * The menu's Log entry fills the fields from "weightW3D4" using the same key names the save button
 * writes.
 */
package com.nordalia.perfectbody.routine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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
import com.nordalia.perfectbody.mealplan.NW4D2;
import com.nordalia.perfectbody.music.DispatcherMusic42;

/**
 * Activity for this training day; its state lives in preferences files rather than in instance
 * fields, so it survives the activity being recreated.
 */
public class W4d2 extends Activity {
	
	/**
	 * The three distance fields are bound at the end of onCreate, and the save button, onResume,
	 * onPause and the Log menu entry all read or write them.
	 */
	EditText distanceInput1;
	EditText distanceInput2;
	EditText distanceInput3;
	Button actionButton;
	Context mContext;  
	View.OnClickListener checkBoxListener;
		// Messageboxoptions
		public static final String PREFS_NAME42 = "MyPrefsFile42";
		/**
		 * Reassigned on every onCreate from the inflated dialog layout; the Ok handler reads it
		 * only when the dialog is dismissed.
		 */
		public CheckBox dontShowAgain42;
		
		@Override
		   protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Message
			AlertDialog.Builder alert_box = new AlertDialog.Builder(new ContextThemeWrapper(this,R.style.MyDialogTheme)); 
			// The checkbox layout is inflated with no parent, because the dialog builder takes it
			// as its whole content view.
			LayoutInflater adbInflater = LayoutInflater.from(W4d2.this);
			View eulaLayout2 = adbInflater.inflate (R.layout.checkbox, null);
			dontShowAgain42 = (CheckBox)eulaLayout2.findViewById(R.id.skip1);
			TextView textLong2 = (TextView) eulaLayout2.findViewById(R.id.message);
			// The leading spaces indent the first line of the tip.
			textLong2.setText("        Burning body fat is simply expending more calories than you consume. You need to create a negative energy balance. If you eat more calories than you burn off, you store fat. So, obviously, you need to burn off more calories than you consume. How is this done? Well, there are two ways: cardio and nutrition. It needs to be done properly and in balance.");
	
			alert_box.setView(eulaLayout2); 
			alert_box.setIcon(R.drawable.trainer2); 
			alert_box.setTitle("Your personal trainer:");
			// The negative button is the dialog's only button, so its handler is where the
			// checkbox choice gets saved.
			alert_box.setNegativeButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						
						
					 // Save the users preference if they select the "Don't ask again" checkbox
			           String checkBoxResult2 = "NOT checked";
					   // An unticked box writes "NOT checked", so the next launch still shows the
					   // tip.
					   if(dontShowAgain42.isChecked())
			            checkBoxResult2 = "checked";        
					
					   // Mode 0 is MODE_PRIVATE, the same file and mode the check in onCreate
					   // reads.
					   SharedPreferences settings2 = getSharedPreferences(W4d2.PREFS_NAME42, 0);
					   SharedPreferences.Editor editor2 = settings2.edit();
			            
					   editor2.putString("skipMessage2", checkBoxResult2);
					// Commit the edits!
			            editor2.commit(); 
				}});
				
			// Checks if the user selected the "Dont ask again" problem and doesnt show message
			SharedPreferences settings2 = getSharedPreferences(W4d2.PREFS_NAME42, 0);
			// On first launch the key is missing, and the default "NOT checked" makes the dialog
			// show.
			String skipMessage2 = settings2.getString("skipMessage2", "NOT checked");
			// Only the exact string "checked" hides the tip. Once it is stored, the dialog is
			// never built into view again, so the flag keeps that value.
			if (!skipMessage2.equals("checked"))
				alert_box.show();
			
			// Called after show() has been requested; the dialog is its own window and sits above
			// the layout set here.
			setContentView(R.layout.w4d2);
			
			// Stored but not otherwise used in this class.
			actionButton = (Button) findViewById(R.id.button1);
            Button b02 = (Button)findViewById(R.id.button02);
            // Save button: writes this day's distances so that another screen's Log entry can load
            // them.
            b02.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// Store the distances entered for this training day
	                SharedPreferences weightPreferences;
	                // The "weightW4D2" file is the one W4d4's Log entry reads, which links the two
	                // days.
	                weightPreferences = getSharedPreferences("weightW4D2", MODE_PRIVATE);
	                // The field-to-key mapping is shifted: field 1 goes to wcardio3, field 2 to
	                // wcardio1, field 3 to wcardio2. The Log entry undoes the same shift, so "5"
	                // typed in field 1 comes back in field 1.
	                String cardio3 = distanceInput1.getText().toString();
	                String cardio1 = distanceInput2.getText().toString();
	                String cardio2 = distanceInput3.getText().toString();
	                
	                SharedPreferences.Editor editor = weightPreferences.edit();
	                editor.putString("wcardio3", cardio3);
	                editor.putString("wcardio1", cardio1);
	                editor.putString("wcardio2", cardio2);
	                // commit writes the file synchronously before the toast shows and the next
	                // screen opens.
	                editor.commit();
	                Toast.makeText(W4d2.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
							// Opens the main screen; this activity is not finished here.
							Intent intent = new Intent(v.getContext(), MainActivity.class);
							startActivityForResult(intent, 0);
						}	
					});
			// The fields are bound after the listener is registered, which works because the
			// listener looks them up only when clicked.
			distanceInput1 = (EditText) findViewById(R.id.editText1);
			distanceInput2 = (EditText) findViewById(R.id.editText2);
			distanceInput3 = (EditText) findViewById(R.id.editText3);
		}
		
		@Override      
        protected void onResume() {
            super.onResume();
                       
            // Load saved input text
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            // getPreferences uses a file named after this activity class, so this day's draft is
            // separate from other days'. A null value means no draft has been saved yet.
            String restoredText = prefs.getString("text", null);
            if (restoredText != null) {
                
                distanceInput1.setText(restoredText, TextView.BufferType.EDITABLE);
                // -1 is both the default for a missing key and what getSelectionStart reports when
                // there is no cursor, so either case skips setSelection.
                int selectionStart = prefs.getInt("selection-start", -1);
                int selectionEnd = prefs.getInt("selection-end", -1);
                if (selectionStart != -1 && selectionEnd != -1) {
                	distanceInput1.setSelection(selectionStart, selectionEnd);
                }
                
                // Field 2 is restored only if field 1 had a draft, and field 3 only if field 2
                // did. onPause always writes all three keys, so they are present or missing
                // together.
                SharedPreferences prefs2 = getPreferences(MODE_PRIVATE);
                String restoredText2 = prefs2.getString("text2", null);
                if (restoredText2 != null) {
                    
                    distanceInput2.setText(restoredText2, TextView.BufferType.EDITABLE);
                    int selectionStart2 = prefs2.getInt("selection-start2", -1);
                    int selectionEnd2 = prefs2.getInt("selection-end2", -1);
                    if (selectionStart2 != -1 && selectionEnd2 != -1) {
                    	distanceInput2.setSelection(selectionStart2, selectionEnd2);
                    }
                
                	SharedPreferences prefs3 = getPreferences(MODE_PRIVATE);
                	String restoredText3 = prefs3.getString("text3", null);
                	if (restoredText3 != null) {
                    
                    	distanceInput3.setText(restoredText3, TextView.BufferType.EDITABLE);
                    	int selectionStart3 = prefs3.getInt("selection-start3", -1);
                    	int selectionEnd3 = prefs3.getInt("selection-end3", -1);
                    	if (selectionStart3 != -1 && selectionEnd3 != -1) {
                    		distanceInput3.setSelection(selectionStart3, selectionEnd3);
                    	}
                	}
                }
            }
        }

        @Override
        protected void onPause() {
            super.onPause(); 
            
            // Remember this as the last launched activity
            SharedPreferences sharedPreferences = getSharedPreferences("LAST_ACTIVITY", MODE_PRIVATE);
            // The fixed "LAST_ACTIVITY" file is shared by every screen that writes this key, so
            // the last one paused wins.
            SharedPreferences.Editor editord = sharedPreferences.edit();
            // Stores the fully qualified class name, here
            // com.nordalia.perfectbody.routine.W4d2.
            editord.putString("lastActivity", this.getClass().getName());
            
            // Save user changes
            editord.commit();
           
            // Save value entered into text field
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            // Each field's draft uses its own editor and commit; the key names here must match the
            // ones onResume reads.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("text", distanceInput1.getText().toString());
            editor.putInt("selection-start", distanceInput1.getSelectionStart());
            editor.putInt("selection-end", distanceInput1.getSelectionEnd());
            editor.commit();
            
            // Save value entered into text field and don't clear input when swiching screen
            SharedPreferences prefs2 = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor2 = prefs2.edit();
            editor2.putString("text2", distanceInput2.getText().toString());
            editor2.putInt("selection-start2", distanceInput2.getSelectionStart());
            editor2.putInt("selection-end2", distanceInput2.getSelectionEnd());
            editor2.commit();
            
            SharedPreferences prefs3 = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor3 = prefs3.edit();
            editor3.putString("text3", distanceInput3.getText().toString());
            editor3.putInt("selection-start3", distanceInput3.getSelectionStart());
            editor3.putInt("selection-end3", distanceInput3.getSelectionEnd());
            editor3.commit();
        }
       
        // OnCreate menu to inflate the menu option screen
       public boolean onCreateOptionsMenu(Menu menu) 
       {
               // Every option has its handler in onOptionsItemSelected below; returning true makes
               // the menu display.
               super.onCreateOptionsMenu(menu);
               MenuInflater mi = getMenuInflater();
               mi.inflate(R.menu.menu, menu);
               return true;
       }

       // When one of the option menu is selected
       public boolean onOptionsItemSelected(MenuItem item) 
       {   
           // Each case either starts another screen or loads distances. No case calls super or
           // returns true.
           switch(item.getItemId()) {
               
                   case R.id.menu_home:
                           Intent intent4 = new Intent(this, MainActivity.class);
                           startActivity(intent4);
                   break;
                   
                   // Load the distances saved on another training day into the fields
                   case R.id.log:
                       
                   // Reads "weightW3D4" with the wcardio1–3 keys that the save button writes under
                   // this class's own file name.
                   SharedPreferences weightPreferences2;
                   weightPreferences2 = getSharedPreferences(
                   "weightW3D4", MODE_PRIVATE); 
                   String disCardio = weightPreferences2
                   .getString("wcardio1", null);
                   String disCardio2 = weightPreferences2
                    .getString("wcardio2", null);
                   String disCardio3 = weightPreferences2
                    .getString("wcardio3", null);
                    
                   // Reverses the save button's shift: wcardio3 goes to field 1, wcardio1 to field
                   // 2, wcardio2 to field 3. Keys that were never saved yield null here.
                   distanceInput1.setText(disCardio3);
                   distanceInput2.setText(disCardio);
                   distanceInput3.setText(disCardio2);
      
                   // The toast appears even when no values were found for that day.
                   Toast.makeText(W4d2.this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
                   break;
                   
                   // Load new screen
                   case R.id.meal:
                       // Opens this day's meal plan screen.
                       Intent intent2 = new Intent(this, NW4D2.class);
                                    startActivityForResult(intent2, 0);
                                    break;  
                                
                                case R.id.rate:
                                        Intent intent23 = new Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("market://details?id=com.nordalia.perfectbody"));
                                        // Devices with no app to handle market: links throw
                                        // ActivityNotFoundException; catching it turns that into a
                                        // toast instead of a crash.
                                        try {
                                            startActivity(intent23);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(W4d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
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
                                        // Opens the site in whatever app handles ACTION_VIEW for
                                        // http links.
                                        Intent intent9 = new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.trainer-site.example"));
                                        startActivity(intent9);
                                        break;
                                        
                                case R.id.music:
                                        // Opens this day's music screen.
                                        Intent intent10 = new Intent(this, DispatcherMusic42.class);
                                                startActivityForResult(intent10, 0);
                                                break;
                                                
                                case R.id.chart:
                                        // The chart entry opens the user settings screen.
                                        Intent intent8 = new Intent(this, UserSettingActivity.class);
                                                startActivityForResult(intent8, 0);
                                                break;                   
           }
               
          // Returns false for every item, including those handled above.
          return false;
       }
}
