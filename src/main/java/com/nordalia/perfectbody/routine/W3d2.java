/*
 * Shows one cardio training day as three editable distance fields, with a trainer tip dialog that
 * the user can turn off through a checkbox. The skip choice lives in "MyPrefsFile32" under
 * "skipMessage2" and is checked on every onCreate. onPause saves the fields' text and cursor
 * selection to this activity's own preferences, and onResume puts them back, so typed values
 * survive leaving the screen. The save button copies the three fields into the "weightW3D2" file,
 * using rotated keys that W3d4's log item reads back. The options menu's log item loads
 * "weightW2D4" with the same key rotation, and its other items open other screens or external
 * viewers.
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
import com.nordalia.perfectbody.mealplan.NW3D2;
import com.nordalia.perfectbody.music.DispatcherMusic32;

public class W3d2   extends Activity {
	Context mContext;
	Button b1;
	EditText w1, w2, w3;
	/**
	 * Holds only the skip flag for this day's tip; W3d4 uses "MyPrefsFile34", so each day's dialog
	 * is turned off separately.
	 */
	public static final String PREFS_NAME32 = "MyPrefsFile32";
	/**
	 * A field rather than a local because the Ok handler runs after onCreate has returned and must
	 * read the box's state at that moment.
	 */
	public CheckBox dontShowAgain32;
	View.OnClickListener checkBoxListener;
 
 
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
		    
			super.onCreate(savedInstanceState);		
			
			// The themed wrapper applies MyDialogTheme to this dialog alone, not to the activity's
			// own window.
			AlertDialog.Builder alert_box = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyDialogTheme));
			
			   LayoutInflater adbInflater = LayoutInflater.from(this);
		       // Inflated with a null parent, so the checkbox layout gets no parent layout params
		       // and the dialog's frame hosts it.
		       View eulaLayout2 = adbInflater.inflate(R.layout.checkbox, null);
		       
		       dontShowAgain32 = (CheckBox) eulaLayout2.findViewById(R.id.skip1);
		      
		       TextView te = (TextView)eulaLayout2.findViewById(R.id.message);
			   te.setText("        To avoid over training and hitting a plateau in the weight room, do not over do your cardio workout. Keep your cardio at three to four sessions per week, 20-30 minutes a session. Too many cardio days or too long of a cardio session negatively impacts our muscle-building efforts.");
			   
			   alert_box.setView(eulaLayout2);
			   alert_box.setIcon(R.drawable.trainer2); 
		          
			   alert_box.setTitle("Your personal trainer:");
			  	      
		      
				// This is the dialog's only button, so the skip choice is stored only on Ok;
				// closing the dialog any other way leaves the stored flag as it was.
				alert_box.setNegativeButton("Ok", 
				         new DialogInterface.OnClickListener() {
						
					public void onClick(DialogInterface dialog, int whichButton) {
					
						   // Unticking writes "NOT checked" too, so each Ok press replaces the
						   // earlier choice instead of only ever setting it.
						   String checkBoxResult2 = "NOT checked";
							
							if (dontShowAgain32.isChecked())
								checkBoxResult2 = "checked";
								
							  SharedPreferences settings2 = getSharedPreferences(PREFS_NAME32, MODE_PRIVATE);
							  
							// Remember whether the trainer message should be skipped
							 SharedPreferences.Editor editor2 = settings2.edit();
							 editor2.putString("skipMessage2", checkBoxResult2);
							
							 // commit() writes synchronously, so the flag is stored before any
							 // later onCreate reads it.
							 editor2.commit();
							 
							}
				});
				
				
				// Mode 0 is MODE_PRIVATE, the same mode used for writing; any value other than the
				// exact string "checked", including the default for a missing key, shows the
				// dialog.
				SharedPreferences settings = getSharedPreferences(PREFS_NAME32, 0);
				String skipMessage = settings.getString("skipMessage2", "NOT checked");
				
				if (!skipMessage.equals("checked"))
					alert_box.show();
				
	       
	        // The form is set after the dialog is requested, and the dialog draws in its own
	        // window above it.
	        setContentView(R.layout.w3d2);
	        
	        w1 =   (EditText) findViewById(R.id.editText1); 
	    	w2 =   (EditText) findViewById(R.id.editText2);
	    	w3 =   (EditText) findViewById(R.id.editText3);
	    	
	    	b1 = (Button)findViewById(R.id.button1);
			 Button b0 = (Button) findViewById(R.id.button02);
	
			b0.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				//save the values the user has entered
				SharedPreferences settings2 = getSharedPreferences("weightW3D2", 0);
		    	SharedPreferences.Editor editor2 = settings2.edit();
		    	String wcardio1 = w1.getText().toString();
		    	String wcardio2 = w2.getText().toString();
		    	String wcardio3 = w3.getText().toString();
		    	
		    	
		    	// The keys are rotated: w1 goes to "wcardio3", w2 to "wcardio1" and w3 to
		    	// "wcardio2". Readers use the same rotation, so each value comes back to the field
		    	// it came from; changing only one side would shift the distances between fields.
		    	editor2.putString("wcardio3",wcardio1);
	    		editor2.putString("wcardio1",wcardio2);
	    		editor2.putString("wcardio2",wcardio3);
	    		editor2.commit();
	    		
	    		
	    		Toast.makeText(W3d2.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
	    		
	    		// Request code 0 opens the home screen without finishing this activity, and no
	    		// result is handled in this class.
	    		Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
	    		
			}
	 	});			
	} 
	
	
	
    /**
     * getPreferences uses a file keyed to this activity class. The checks are nested, so w2 is
     * restored only when "text" exists and w3 only when "text2" exists; onPause always writes all
     * three together, so they are present or missing as a set.
     */
    protected void onResume() {
		super.onResume();
		
		SharedPreferences mPrefs = getPreferences(MODE_PRIVATE); 
		String restoredText = mPrefs.getString("text", null);
		
		if (restoredText != null) {
	    	w1.setText(restoredText, TextView.BufferType.EDITABLE);
	      	// -1 is both the default for a missing key and the marker for no selection, so a
	      	// selection is applied only when both ends were stored.
	      	int selectionStart = mPrefs.getInt("selection-start", -1);
	      	int selectionEnd = mPrefs.getInt("selection-end", -1);
	      	
	      	if (selectionStart != -1 && selectionEnd != -1) {	        	
	        	w1.setSelection(selectionStart, selectionEnd);
	      	}
		
			SharedPreferences mPrefs2 = getPreferences(MODE_PRIVATE); 
			 restoredText = mPrefs2.getString("text2", null);
	    
	    	if (restoredText != null) {
		      w2.setText(restoredText, TextView.BufferType.EDITABLE);
		      selectionStart = mPrefs2.getInt("selection-start2", -1);
		      selectionEnd = mPrefs2.getInt("selection-end2", -1);
		      if (selectionStart != -1 && selectionEnd != -1) {
		    	   w2.setSelection(selectionStart, selectionEnd);
		      }
	    
	    	  SharedPreferences mPrefs3 = getPreferences(MODE_PRIVATE); 
			   restoredText = mPrefs3.getString("text3", null);
	    
	    	  if (restoredText != null) {
		      	w3.setText(restoredText, TextView.BufferType.EDITABLE);
		      	selectionStart = mPrefs3.getInt("selection-start3", -1);
		      	selectionEnd = mPrefs3.getInt("selection-end3", -1);
		      	if (selectionStart != -1 && selectionEnd != -1) {
		    	   w3.setSelection(selectionStart, selectionEnd);
		      	}
	    	  }
	    	}
	     }
	    
	}
    
    /**
     * Runs whenever the screen is left, including when the save button or a menu item opens
     * another screen, so the draft in the fields is kept even without pressing save.
     */
    @Override
   	protected void onPause() {
    	 
		super.onPause();
		
		SharedPreferences mPrefsx = getSharedPreferences ( "LAST_ACTIVITY", MODE_PRIVATE );		
   		 
			SharedPreferences.Editor editord = mPrefsx.edit();	
			// Stores the fully qualified name, e.g. "com.nordalia.perfectbody.routine.W3d2".
			// Unlike getPreferences below, the "LAST_ACTIVITY" file is not tied to this class, so
			// any activity of the app can read it.
			editord.putString("lastActivity", getClass().getName());
			editord.commit();	
		
		// Three editors on the same per-activity file; each commit writes it, and the key suffixes
		// 2 and 3 keep the fields apart.
		SharedPreferences.Editor mEditor = getPreferences(MODE_PRIVATE).edit();
    	mEditor.putString("text", w1.getText().toString()); // value to store
        mEditor.putInt("selection-start", w1.getSelectionStart());
        mEditor.putInt("selection-end", w1.getSelectionEnd());
        mEditor.commit();
        
        SharedPreferences.Editor mEditor2 = getPreferences(MODE_PRIVATE).edit();
    	mEditor2.putString("text2", w2.getText().toString()); // value to store
        mEditor2.putInt("selection-start2", w2.getSelectionStart());
        mEditor2.putInt("selection-end2", w2.getSelectionEnd());
        mEditor2.commit();
        
        SharedPreferences.Editor mEditor3 = getPreferences(MODE_PRIVATE).edit();
    	mEditor3.putString("text3", w3.getText().toString()); // value to store
        mEditor3.putInt("selection-start3", w3.getSelectionStart());
        mEditor3.putInt("selection-end3", w3.getSelectionEnd());
        mEditor3.commit();
	 }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu, menu);
			 
			return true;
	  
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		switch (item.getItemId()) {
				
			 
        	case R.id.menu_home:
        		
        		Intent intent4 = new Intent(W3d2.this, MainActivity.class);
				startActivity(intent4);				         
	 	        
        		break;
        	
			case R.id.log:
				// load the stored data
		    	SharedPreferences settings = getSharedPreferences("weightW2D4", 0);
		    	// Reads the "weightW2D4" file and undoes the rotation, so "wcardio3" fills w1. A
		    	// missing key gives null, which setText shows as empty, and the toast appears
		    	// whether or not any value was stored.
		    	String wcardio2 = settings.getString("wcardio1", null);
		    	String wcardio3 = settings.getString("wcardio2", null);
		    	String wcardio1 = settings.getString("wcardio3", null);
		    	
		    	//restore the data
		    	w1.setText(wcardio1);
		    	w2.setText(wcardio2);
		    	w3.setText(wcardio3);
				Toast.makeText(W3d2.this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
				break;
			
			case R.id.meal:
				Intent intent3 = new Intent(W3d2.this, com.nordalia.perfectbody.mealplan.NW3D2.class);
				startActivityForResult(intent3, 0);
	    		
		 		
	 	        break;
		 		
			case R.id.rate:
				
				// A market: URI needs an app-store handler; when none exists, startActivity throws
				// ActivityNotFoundException, which is turned into a toast instead of a crash.
				Intent sintent = new Intent (Intent.ACTION_VIEW , Uri.parse("market://details?id="+"com.nordalia.perfectbody"));
				try {
					startActivity(sintent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(W3d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
				}
	    		
		 		
	 	        break;
			
			
			case R.id.note:
				Intent intent5 = new Intent(W3d2.this, NoteList.class);
				startActivity(intent5);
	 	        break;
			
			case R.id.calc:				
				
				Intent intent6 = new Intent(W3d2.this, Calculator.class);
				startActivity(intent6);
	 	        break;
			case R.id.basket:
				Intent intent7 = new Intent(W3d2.this, Grocery.class);
				startActivity(intent7);
					 
				break;	
				
			case R.id.web:
				
				Intent intent9 = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.fitness-site.example"));
				startActivity(intent9);
					 
				break;
		    case R.id.music:
				
				Intent myIntent4 = new Intent(W3d2.this, DispatcherMusic32.class);		  	    	
		  	    startActivityForResult(myIntent4, 0);
					 
				break;
			  case R.id.chart:
					
					Intent myIntent5 = new Intent(W3d2.this, UserSettingActivity.class);		  	    	
			  	    startActivityForResult(myIntent5, 0);
						 
					break;
			
			 
            }
		 return false;
	}
}
