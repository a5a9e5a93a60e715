/*
 * Shows a later cardio day as three editable distance fields, with a trainer tip dialog whose skip
 * choice is kept in "MyPrefsFile34". onCreate checks that flag before building the form. onPause
 * stores each field's text and cursor selection in this activity's own preferences, and onResume
 * restores them in a nested order. The save button writes the fields to "weightW3D4" with rotated
 * keys. The options menu's log item fills the fields from the "weightW3D2" file saved by W3d2's
 * button, and its other items only open screens or external viewers.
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
import com.nordalia.perfectbody.mealplan.NW3D4;
import com.nordalia.perfectbody.music.DispatcherMusic34;

public class W3d4 extends Activity {
	Context mContext;
	Button b1;
	EditText w1, w2, w3;
	/**
	 * A separate file from W3d2's "MyPrefsFile32", so dismissing this day's tip for good does not
	 * hide the other day's tip.
	 */
	public static final String PREFS_NAME34 = "MyPrefsFile34";
	/**
	 * Read in the Ok handler after onCreate returns, so it is kept as a field.
	 */
	public CheckBox dontShowAgain34;
	View.OnClickListener checkBoxListener;
 
 
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
		    
			super.onCreate(savedInstanceState);		
			
			// The dialog is built before setContentView; the themed wrapper styles only the
			// dialog.
			AlertDialog.Builder al = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyDialogTheme));
			
			   LayoutInflater adbInflater = LayoutInflater.from(this);
		       View eulaLayout2 = adbInflater.inflate(R.layout.checkbox, null);
		       
		       dontShowAgain34 = (CheckBox) eulaLayout2.findViewById(R.id.skip1);
		      
		       TextView te = (TextView)eulaLayout2.findViewById(R.id.message);
			   te.setText("        Do not try to burn fat when doing weight training. That is why cardio is done on a separate day. We need to start focusing on each one separately. Never try to burn off fat when weight training or build muscle through cardio. Each needs to be focused on individually");
			   
			   al.setView(eulaLayout2);
			   al.setIcon(R.drawable.trainer2); 
			   al.setTitle("Your personal trainer:");
			  	      
		      
				// The only button, so the choice is saved only when Ok is pressed; other ways of
				// closing the dialog leave the stored value unchanged.
				al.setNegativeButton("Ok", 
				         new DialogInterface.OnClickListener() {
						
					public void onClick(DialogInterface dialog, int whichButton) {
					
						   // Written whether the box is ticked or not, so a later Ok with the box
						   // clear brings the tip back on the next visit.
						   String checkBoxResult2 = "NOT checked";
							
							if (dontShowAgain34.isChecked())
								checkBoxResult2 = "checked";
								
							
							  SharedPreferences settings2 = getSharedPreferences(PREFS_NAME34, MODE_PRIVATE);
							  
							 SharedPreferences.Editor editor2 = settings2.edit();
							 editor2.putString("skipMessage2", checkBoxResult2);
							
							 // A synchronous write, so the flag is in place for the next onCreate.
							 editor2.commit();
							 
							}
				});
				
				
				// Only the exact string "checked" suppresses the dialog; a missing key falls back
				// to "NOT checked" and shows it.
				SharedPreferences settings = getSharedPreferences(PREFS_NAME34, 0);
				String skipMessage = settings.getString("skipMessage2", "NOT checked");
				
				if (!skipMessage.equals("checked"))
					al.show();
				
	       
	        setContentView(R.layout.w3d4);
	        
	        w1 =   (EditText) findViewById(R.id.editText1); 
	    	w2 =   (EditText) findViewById(R.id.editText2);
	    	w3 =   (EditText) findViewById(R.id.editText3);
	    	
	    	b1 = (Button)findViewById(R.id.button1);
			 Button b0 = (Button) findViewById(R.id.button02);
	
			b0.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// The file for this day, separate from the "weightW3D2" file that this screen's
				// log item reads.
				SharedPreferences settings2 = getSharedPreferences("weightW3D4", 0);
		    	SharedPreferences.Editor editor2 = settings2.edit();
		    	String wcardio1 = w1.getText().toString();
		    	String wcardio2 = w2.getText().toString();
		    	String wcardio3 = w3.getText().toString();
		    	
		    	
		    	// Same rotation as in W3d2 (field 1 to "wcardio3", 2 to "wcardio1", 3 to
		    	// "wcardio2"); any reader must undo it in the same way, or the distances land in
		    	// the wrong fields.
		    	editor2.putString("wcardio3",wcardio1);
	    		editor2.putString("wcardio1",wcardio2);
	    		editor2.putString("wcardio2",wcardio3);
	    		editor2.commit();
	    		
	    		
	    		Toast.makeText(W3d4.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
	    		
	    		Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens the home screen with request code 0; this activity stays on the back
				// stack, and no result is handled here.
				startActivityForResult(intent, 0);
	    		
			}
	 	});			
	} 
	
	
	
    /**
     * Restores what onPause saved in this activity's own preferences. Each later field is restored
     * only if the one before it had stored text, which holds once onPause has run, because it
     * always writes all three.
     */
    protected void onResume() {
		super.onResume();
		
		SharedPreferences mPrefs = getPreferences(MODE_PRIVATE); 
		String restoredText = mPrefs.getString("text", null);
		
		if (restoredText != null) {
	    	w1.setText(restoredText, TextView.BufferType.EDITABLE);
	      	// A missing key gives -1, and a selection is applied only when both ends are stored.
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
		      
		   // Recall what the user was editing and where it was.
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
     * Runs on every exit from the screen, so the three drafts are saved even when the save button
     * was never pressed.
     */
    @Override
   	protected void onPause() {
    	 
		super.onPause();
		
		SharedPreferences mPrefsx = getSharedPreferences ( "LAST_ACTIVITY", MODE_PRIVATE );		
   		 
			SharedPreferences.Editor editord = mPrefsx.edit();	
			// Written to the app-wide "LAST_ACTIVITY" file, not the per-activity one, so it can be
			// read outside this class; the value is the fully qualified class name.
			editord.putString("lastActivity", getClass().getName());
			editord.commit();	
		
		// Each editor commits on its own; the key suffixes 2 and 3 match the keys onResume reads.
		SharedPreferences.Editor mEditor = getPreferences(MODE_PRIVATE).edit();
    	mEditor.putString("text", w1.getText().toString()); 
        mEditor.putInt("selection-start", w1.getSelectionStart());
        mEditor.putInt("selection-end", w1.getSelectionEnd());
        mEditor.commit();
        
        SharedPreferences.Editor mEditor2 = getPreferences(MODE_PRIVATE).edit();
    	mEditor2.putString("text2", w2.getText().toString()); 
        mEditor2.putInt("selection-start2", w2.getSelectionStart());
        mEditor2.putInt("selection-end2", w2.getSelectionEnd());
        mEditor2.commit();
        
        
        SharedPreferences.Editor mEditor3 = getPreferences(MODE_PRIVATE).edit();
    	mEditor3.putString("text3", w3.getText().toString()); 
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
        		
        		Intent intent4 = new Intent(W3d4.this, MainActivity.class);
				startActivity(intent4);				         
	 	        
        		break;
        	
			case R.id.log:
				// load the distances stored by W3d2
		    	SharedPreferences settings = getSharedPreferences("weightW3D2", 0);
		    	// Reverses the rotation, so "wcardio3" goes to w1 and "wcardio1" to w2. Keys that
		    	// were never saved give null, which shows as an empty field, yet the success toast
		    	// still appears.
		    	String wcardio2 = settings.getString("wcardio1", null);
		    	String wcardio3 = settings.getString("wcardio2", null);
		    	String wcardio1 = settings.getString("wcardio3", null);
		    	
		    	w1.setText(wcardio1);
		    	w2.setText(wcardio2);
		    	w3.setText(wcardio3);
				Toast.makeText(W3d4.this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
				break;
			
			case R.id.meal:
				Intent intent3 = new Intent(W3d4.this, NW3D4.class);
				startActivityForResult(intent3, 0);
	    		
		 		
	 	        break;
		 		
			case R.id.rate:
				
				// startActivity throws ActivityNotFoundException when no store app handles market:
				// URIs; the catch shows a toast instead of crashing.
				Intent sintent = new Intent (Intent.ACTION_VIEW , Uri.parse("market://details?id="+"com.nordalia.perfectbody"));
				try {
					startActivity(sintent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(W3d4.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
				}
	    		
		 		
	 	        break;
			
			
			case R.id.note:
				Intent intent5 = new Intent(W3d4.this, NoteList.class);
				startActivity(intent5);
				
	 	        break;
			
			case R.id.calc:				
				
				Intent intent6 = new Intent(W3d4.this, Calculator.class);
				startActivity(intent6);
				
	 	        break;
			case R.id.basket:
				Intent intent7 = new Intent(W3d4.this, Grocery.class);
				startActivity(intent7);
					 
				break;	
				
			case R.id.web:
				
				Intent intent9 = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.fitness-site.example"));
				startActivity(intent9);
					 
				break;
		    case R.id.music:
				
				Intent myIntent4 = new Intent(W3d4.this, DispatcherMusic34.class);		  	    	
		  	    startActivityForResult(myIntent4, 0);
					 
				break;
			  case R.id.chart:
					
					Intent myIntent5 = new Intent(W3d4.this, UserSettingActivity.class);		  	    	
			  	    startActivityForResult(myIntent5, 0);
						 
					break;
			
			 
            }
		 return false;
	}

	
}
