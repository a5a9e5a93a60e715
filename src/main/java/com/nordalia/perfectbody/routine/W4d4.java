/*
 * Shows another training day's screen with three distance fields, a one-time trainer tip dialog
 * and an options menu. onCreate shows the tip unless its "don't show again" flag is stored, then
 * wires the save button and binds the fields. The save button stores the distances in "weightW4D4"
 * and opens MainActivity. onPause saves each field's text and selection as a draft in this
 * activity's own preferences, and onResume restores it. The Log menu entry pulls the distances
 * that W4d2's save button wrote to "weightW4D2".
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
import com.nordalia.perfectbody.mealplan.NW4D4;
import com.nordalia.perfectbody.music.DispatcherMusic44;

/**
 * Activity for this training day; its user data lives in preferences files, so it survives the
 * activity being recreated.
 */
public class W4d4 extends Activity {
	
	/**
	 * The three distance fields are bound at the end of onCreate and shared by the save button,
	 * the draft logic in onResume and onPause, and the Log menu entry.
	 */
	EditText distanceInput1;
	EditText distanceInput2;
	EditText distanceInput3;
	Button actionButton;
	Context mContext;  
	View.OnClickListener checkBoxListener;
		// Messageboxoptions
		public static final String PREFS_NAME44 = "MyPrefsFile44";
		/**
		 * Reassigned from the inflated layout on each onCreate and read only by the Ok handler
		 * when the tip is dismissed.
		 */
		public CheckBox dontShowAgain44;
		
		@Override
		   protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Message
			AlertDialog.Builder alert_box = new AlertDialog.Builder(new ContextThemeWrapper(this,R.style.MyDialogTheme)); 
			LayoutInflater adbInflater = LayoutInflater.from(W4d4.this);
			// Inflated without a parent because the layout becomes the dialog's entire custom
			// view.
			View eulaLayout2 = adbInflater.inflate (R.layout.checkbox, null);
			dontShowAgain44 = (CheckBox)eulaLayout2.findViewById(R.id.skip1);
			TextView textLong2 = (TextView) eulaLayout2.findViewById(R.id.message);
			// The leading spaces indent the first line of the tip.
			textLong2.setText("        Keep workouts short and sweet. Your weight training should be just that, training with weights. Not mixing cardio with it. Workouts do not need to be long to be effective, in fact, if they are too long, they are counterproductive. The goal of weight training is to go into the gym and stimulate muscle growth, not to annihilate the muscles. By stimulating them with progressive overload, you are forcing them to respond and adapt to this progressive overload. Anything more is futile over training.");
	
			alert_box.setView(eulaLayout2); 
			alert_box.setIcon(R.drawable.trainer2); 
			alert_box.setTitle("Your personal trainer:");
			// The only button on the dialog; dismissing through it is what saves the checkbox
			// choice.
			alert_box.setNegativeButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						
						
					 // Save the users preference if they select the "Don't ask again" checkbox
			           String checkBoxResult2 = "NOT checked";
					   // Leaving the box unticked writes "NOT checked", so the tip shows again
					   // next time.
					   if(dontShowAgain44.isChecked())
			            checkBoxResult2 = "checked";        
					
					   // Mode 0 is MODE_PRIVATE. The file name here must match the one read in
					   // onCreate, or the flag would never be seen.
					   SharedPreferences settings2 = getSharedPreferences(W4d4.PREFS_NAME44, 0);
					   SharedPreferences.Editor editor2 = settings2.edit();
			            
					   editor2.putString("skipMessage2", checkBoxResult2);
					// Commit the edits!
			            editor2.commit(); 
				}});
				
			// Checks if the user selected the "Dont ask again" problem and doesnt show message
			SharedPreferences settings2 = getSharedPreferences(W4d4.PREFS_NAME44, 0);
			// A missing key defaults to "NOT checked", so the tip appears on first launch.
			String skipMessage2 = settings2.getString("skipMessage2", "NOT checked");
			// Only the exact value "checked" hides the dialog. After that the Ok handler is no
			// longer reached, so the stored value stays fixed.
			if (!skipMessage2.equals("checked"))
				alert_box.show();
			
			// The layout is set after show() is requested; the dialog has its own window and
			// appears on top.
			setContentView(R.layout.w4d4);
			
			// Kept in a field but not used elsewhere in this class.
			actionButton = (Button) findViewById(R.id.button1);
            Button b02 = (Button)findViewById(R.id.button02);
            // Save button: stores this day's three distances where another day's Log entry can
            // find them.
            b02.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// Store the distances entered for this training day
	                SharedPreferences weightPreferences;
	                // Saved under this day's own file name; W4d4's own Log entry reads
	                // "weightW4D2" instead.
	                weightPreferences = getSharedPreferences("weightW4D4", MODE_PRIVATE);
	                // Keys are shifted relative to the fields: field 1 goes to wcardio3, field 2
	                // to wcardio1, field 3 to wcardio2. Loading code must undo the same shift to
	                // put each value back in its field.
	                String cardio3 = distanceInput1.getText().toString();
	                String cardio1 = distanceInput2.getText().toString();
	                String cardio2 = distanceInput3.getText().toString();
	                
	                SharedPreferences.Editor editor = weightPreferences.edit();
	                editor.putString("wcardio3", cardio3);
	                editor.putString("wcardio1", cardio1);
	                editor.putString("wcardio2", cardio2);
	                // commit writes synchronously, so the values are on disk before MainActivity
	                // starts.
	                editor.commit();
	                Toast.makeText(W4d4.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
							// Starts the main screen without finishing this one.
							Intent intent = new Intent(v.getContext(), MainActivity.class);
							startActivityForResult(intent, 0);
						}	
					});
			// The fields are bound after the click listener is set, which is fine because the
			// listener reads them only when the button is clicked.
			distanceInput2 = (EditText) findViewById(R.id.editText2);
			distanceInput3 = (EditText) findViewById(R.id.editText3);
			distanceInput1 = (EditText) findViewById(R.id.editText1);
			
		}
		
		@Override      
        protected void onResume() {
            super.onResume();
                       
            // Load saved input text
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            // getPreferences names the file after this activity class, so drafts don't collide
            // with W4d2's identically named keys. A null value means no draft exists yet.
            String restoredText = prefs.getString("text", null);
            if (restoredText != null) {
                
                distanceInput1.setText(restoredText, TextView.BufferType.EDITABLE);
                // -1 is both the missing-key default and getSelectionStart's value when there is
                // no cursor, so both cases skip setSelection.
                int selectionStart = prefs.getInt("selection-start", -1);
                int selectionEnd = prefs.getInt("selection-end", -1);
                if (selectionStart != -1 && selectionEnd != -1) {
                	distanceInput1.setSelection(selectionStart, selectionEnd);
                }
                
                // Restoring is nested: field 2 needs field 1's draft, and field 3 needs field 2's.
                // Because onPause writes all three together, that only matters before the first
                // pause.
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
            // Saves the fully qualified class name, com.nordalia.perfectbody.routine.W4d4.
            editord.putString("lastActivity", this.getClass().getName());
            
            // Save user changes
            editord.commit();
           
            // Save value entered into text field
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            // Three separate editors each commit one field's text and selection; the key names
            // must stay in step with onResume.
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
               // Every option is handled in onOptionsItemSelected; returning true lets the menu
               // show.
               super.onCreateOptionsMenu(menu);
               MenuInflater mi = getMenuInflater();
               mi.inflate(R.menu.menu, menu);
               return true;
       }

       // When one of the option menu is selected
       public boolean onOptionsItemSelected(MenuItem item) 
       {   
           // Each case launches a screen or loads distances; none calls super or returns true.
           switch(item.getItemId()) {
               
                   case R.id.menu_home:
                           Intent intent4 = new Intent(this, MainActivity.class);
                           startActivity(intent4);
                   break;
                   
                   // Load the distances saved on another training day into the fields
                   case R.id.log:
                       
                   // Loads W4d2's saved distances, since W4d2's save button writes "weightW4D2"
                   // with these same keys.
                   SharedPreferences weightPreferences2;
                   weightPreferences2 = getSharedPreferences(
                   "weightW4D2", MODE_PRIVATE); 
                   String disCardio = weightPreferences2
                   .getString("wcardio1", null);
                   String disCardio2 = weightPreferences2
                    .getString("wcardio2", null);
                   String disCardio3 = weightPreferences2
                    .getString("wcardio3", null);
                    
                   // Undoes W4d2's key shift. For example, "5" typed in W4d2's field 1 was stored
                   // as wcardio3 and lands back in field 1 here. Days that never saved give null
                   // values.
                   distanceInput1.setText(disCardio3);
                   distanceInput2.setText(disCardio);
                   distanceInput3.setText(disCardio2);
      
                   // Shown whether or not any saved values were found.
                   Toast.makeText(W4d4.this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
                   break;
                   
                   // Load new screen
                   case R.id.meal:
                       // Opens this day's meal plan screen.
                       Intent intent2 = new Intent(this, NW4D4.class);
                                    startActivityForResult(intent2, 0);
                                    break;  
                                
                                case R.id.rate:
                                        Intent intent23 = new Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("market://details?id=com.nordalia.perfectbody"));
                                        // Without an app that handles market: links, startActivity
                                        // throws ActivityNotFoundException, which is turned into a
                                        // toast here.
                                        try {
                                            startActivity(intent23);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(W4d4.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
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
                                        // Hands the http link to whatever app handles ACTION_VIEW.
                                        Intent intent9 = new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.trainer-site.example"));
                                        startActivity(intent9);
                                        break;
                                        
                                case R.id.music:
                                        // Opens this day's music screen.
                                        Intent intent10 = new Intent(this, DispatcherMusic44.class);
                                                startActivityForResult(intent10, 0);
                                                break;
                                                
                                case R.id.chart:
                                        // The chart entry leads to the user settings screen.
                                        Intent intent8 = new Intent(this, UserSettingActivity.class);
                                                startActivityForResult(intent8, 0);
                                                break;                   
           }
               
          // Returns false for every item, including the ones handled above.
          return false;
       }
}
