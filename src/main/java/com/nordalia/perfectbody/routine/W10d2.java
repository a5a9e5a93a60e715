/*
 * Screen for one training day that records three distance values, keeps the fields across pauses
 * and can reload values saved on the previous day. The save button writes the three fields to the
 * shared file weightW10D2 and returns to MainActivity. onPause and onResume separately store and
 * restore each field's text and cursor selection in the activity's own preferences, and onPause
 * also records this class as the last activity. The options menu loads values from weightW9D5 into
 * the fields or opens other screens.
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
import com.nordalia.perfectbody.mealplan.NW10D2;
import com.nordalia.perfectbody.music.DispatcherMusic102;

public class W10d2 extends Activity {
	Context mContext;
	Button b1;
	View.OnClickListener checkBoxListener;
	EditText w1, w2, w3;


    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.w10d2);

		 b1  = (Button) findViewById(R.id.button1);
      
	    //second button of the layout saves the entered values
	        Button b02  = (Button) findViewById(R.id.button02);

	        b02.setOnClickListener(new View.OnClickListener(){
	         @Override
			public void onClick(View v) {
	        	 // A named preferences file, so another screen can read these values back by
	        	 // opening weightW10D2, unlike the getPreferences store used in onPause, which is
	        	 // private to this activity class.
	        	 SharedPreferences weightPreferences = getSharedPreferences("weightW10D2",
							Context.MODE_PRIVATE);
				//get input string from user in each EditText

				String cardio3 = w1.getText().toString();
                String cardio1 = w2.getText().toString();
                String cardio2 = w3.getText().toString();
               
                
				SharedPreferences.Editor editor = weightPreferences.edit();
				// Keys are crossed with fields: w1 is stored as wcardio3, w2 as wcardio1 and w3 as
				// wcardio2. The log menu item reads with the same crossing, so a value typed into
				// w1 comes back into w1; changing one side without the other moves values between
				// fields.
				editor.putString("wcardio3", cardio3);
				editor.putString("wcardio1", cardio1);
				editor.putString("wcardio2", cardio2);
				
				
				
				// commit writes synchronously, so the values are stored before the toast and the
				// switch to MainActivity.
				editor.commit();
						Toast.makeText(W10d2.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
						//go back to "MainActivity"
						Intent intent = new Intent(v.getContext(), MainActivity.class);
						startActivityForResult(intent, 0);
					}
	         
			}
		);
             
		 // The fields are looked up after the listener is attached; this works because the
		 // listener only reads them on a click, which cannot happen before onCreate returns.
		 w2 =  (EditText) findViewById(R.id.editText2);
		 w3 =  (EditText) findViewById(R.id.editText3);
		 w1 =  (EditText) findViewById(R.id.editText1);

	}
	
	//Restore the text and selection of the fields saved in onPause.
    @Override
	protected void onResume() {
		super.onResume();
    
		// getPreferences(0) and getPreferences(Context.MODE_PRIVATE) open the same activity file,
		// since MODE_PRIVATE is 0.
		SharedPreferences prefs = getPreferences(0);
		String restoredText = prefs.getString("text", null);
		// Restoration is nested: w2 is restored only when w1's text exists, and w3 only when w2's
		// does. onPause always writes all three keys, so after the first pause they are all
		// present; on the first launch none are, and the fields keep their layout contents.
		if (restoredText != null) {
			w1.setText(restoredText, TextView.BufferType.EDITABLE);
			int selectionStart = prefs.getInt("selection-start", -1);
			int selectionEnd = prefs.getInt("selection-end", -1);
			//restore selection , using setSelection(indexStart,indexEnd)
			if (selectionStart != -1 && selectionEnd != -1) {
				w1.setSelection(selectionStart, selectionEnd);
			}
						
			SharedPreferences prefs2 = getPreferences(Context.MODE_PRIVATE);
			String restoredText2 = prefs2.getString("text2", null);
			
			if (restoredText2 != null) {
				w2.setText(restoredText2, TextView.BufferType.EDITABLE);
				int selectionStart2 = prefs2.getInt("selection-start2", -1);
				int selectionEnd2 = prefs2.getInt("selection-end2", -1);
				if (selectionStart2 != -1 && selectionEnd2 != -1) {
					w2.setSelection(selectionStart2, selectionEnd2);
				}
				
				 SharedPreferences prefs3 = getPreferences(Context.MODE_PRIVATE);
				 String restoredText3 = prefs3.getString("text3", null);
				 if(restoredText3 != null){
					 w3.setText(restoredText3, android.widget.TextView.BufferType.EDITABLE);
					 int selectionStart3 = prefs3.getInt("selection-start3", -1);
					 int selectionEnd3 = prefs3.getInt("selection-end3", -1);
					 if(selectionStart3 != -1 && selectionEnd3 != -1)
					 	w3.setSelection(selectionStart3,selectionEnd3);
				 }
			}
		}
	}
    //save the last activity and the fields when the activity is paused
    @Override
	protected void onPause() {
		super.onPause();
		// Records the fully qualified class name, for example
		// com.nordalia.perfectbody.routine.W10d2, as the last activity the user had open.
		SharedPreferences prefsd = getSharedPreferences("LAST_ACTIVITY",0);
		SharedPreferences.Editor editord = prefsd.edit();
	    editord.putString("lastActivity", this.getClass().getName());
	    editord.commit();
		
	    // Each field's text and cursor range are saved under their own keys, one editor and commit
	    // per field; these are exactly the keys onResume reads back.
	    SharedPreferences.Editor editor1 = getPreferences(Context.MODE_PRIVATE).edit();
		editor1.putString("text", w1.getText().toString());
		  //get current cursor position of edtitText
		editor1.putInt("selection-start", w1.getSelectionStart());
		editor1.putInt("selection-end", w1.getSelectionEnd());
		editor1.commit();
		    
		
		SharedPreferences.Editor editor2 = getPreferences(Context.MODE_PRIVATE).edit();
			editor2.putString("text2", w2.getText().toString());
			editor2.putInt("selection-start2", w2.getSelectionStart());
			editor2.putInt("selection-end2", w2.getSelectionEnd());
			editor2.commit();
		    
			SharedPreferences.Editor editor3 = getPreferences(Context.MODE_PRIVATE).edit();
			editor3.putString("text3", w3.getText().toString());
			editor3.putInt("selection-start3", w3.getSelectionStart());
			editor3.putInt("selection-end3", w3.getSelectionEnd());
		    editor3.commit();
		    
	}
    
 	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		//menu.xml resource of menu will be inflated onto the menu button.
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
 	
 	//Called whenever a menu item is selected
 	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
 	  switch(item.getItemId()) {
 	  
 	//load the values saved on the previous training day
 	   case R.id.log:
 		
 		// Reads the previous training day's file, not this screen's weightW10D2; a missing key
 		// yields null, setText(null) leaves that field empty, and the toast still reports success.
 		SharedPreferences weightPreferences2 = getSharedPreferences("weightW9D5",
						Context.MODE_PRIVATE);
                
                	String cardio1 = weightPreferences2.getString("wcardio1", null);
                	String cardio2 = weightPreferences2.getString("wcardio2", null);
                	String cardio3 = weightPreferences2.getString("wcardio3", null);
           	
			    w1.setText(cardio3);
               
			    w2.setText(cardio1);
			   
				w3.setText(cardio2);
               
                Toast.makeText(this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();      

 		break;
	   case R.id.meal:
 		  Intent i = new Intent(this, NW10D2.class);
 	       startActivityForResult(i, 0);
 		break;
 	  
 	  case R.id.rate:
 		  
 		 // The market URI needs an app store to resolve it; when none is installed, startActivity
 		 // throws ActivityNotFoundException and a toast is shown instead.
 		 Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nordalia.perfectbody"));
 		 try {
 		 	startActivity(rate);
 		 } catch (ActivityNotFoundException e) {
 		 	Toast.makeText(W10d2.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
 		 }
 		break;
 	  
 	  case R.id.note:
 		  
 		 Intent note = new Intent(this, NoteList.class);
 		startActivity(note);
 		break;
 	  
 	  case R.id.calc:
 		  Intent calc = new Intent(this, Calculator.class);
 		  startActivity(calc);
  		break;
 	  
 	  case R.id.basket:
 		 Intent basket = new Intent(this, Grocery.class);
 		 startActivity(basket);
 		break;  
 	  
 	  case R.id.menu_home:
 		  //back to the first activity
 		 Intent intent4 = new Intent(this, MainActivity.class);
 		 startActivity(intent4);
 		break;
 	  
 	  case R.id.web:
 		 Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.training-site.example"));
 		 startActivity(openBrowser);
 		break;
 	  
 	  case R.id.music:
 		  Intent music = new Intent(this, DispatcherMusic102.class);
 		  //go to music dispatcher
 		  startActivityForResult(music, 0);
 		  break;
 		  
 	  case R.id.chart:
 		Intent setting = new Intent(this, UserSettingActivity.class);
 		startActivityForResult(setting, 0);
 		break;
 	  
 	  default:
 		break;
 	  }
 	return false;

}
 		
 	}
