/*
 * Runs one training-day screen with three cardio entry fields. onPause saves each field's text and
 * selection to this activity's private preferences, and onResume puts them back. The lower button
 * copies the three values into the named store "weightW5D4", which W6d2's log menu item reads, and
 * then opens MainActivity. The options menu leads to the app's other screens, and its log item
 * loads the values that W5d2's button saved under "weightW5D2".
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
import com.nordalia.perfectbody.mealplan.NW5D4;
import com.nordalia.perfectbody.music.DispatcherMusic54;

public class W5d4 extends Activity 
{
	
	Context mContext;
	Button button1;
    /**
     * The field names do not match the view ids: cardio1Input is editText2, cardio2Input is
     * editText3 and cardio3Input is editText1. The preference keys follow the field names, so a
     * change to one must keep the other in step.
     */
    EditText cardio1Input;
    EditText cardio2Input;
    EditText cardio3Input;
    View.OnClickListener checkBoxListener;

	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w5d4);
        
        button1 = (Button)findViewById(R.id.button1);    
        Button button02 = (Button)findViewById(R.id.button02);    
       
        
        // The inputs are looked up after this listener is set. That works only because onClick
        // reads the fields when clicked, which cannot happen before onCreate returns.
        button02.setOnClickListener(new View.OnClickListener() {
	           public void onClick(View v) {
	        	   

	       			// editText1's value goes under wcardio3, editText2's under wcardio1 and
	       			// editText3's under wcardio2. Any screen reading "weightW5D4" must use these
	       			// keys.
	       			SharedPreferences weightPreferences = getSharedPreferences(
	    			"weightW5D4", Activity.MODE_PRIVATE);
	    			String name02 = cardio3Input.getText().toString(); 
	    			String name03 = cardio1Input.getText().toString(); 
	    			String name04 = cardio2Input.getText().toString(); 
	    		
	    			SharedPreferences.Editor ed = weightPreferences.edit();
	    			ed.putString("wcardio3", name02);
	    			ed.putString("wcardio1", name03);
	    			ed.putString("wcardio2", name04);
	    			// commit is synchronous, so the store is written before MainActivity starts.
	    			ed.commit();
	        		
	        		Toast.makeText(W5d4.this, "Well Done! In the Next Workout Press Options Button to Load the Distance from this Training Day!", Toast.LENGTH_LONG).show();
	        		Intent i = new Intent(v.getContext(), MainActivity.class);
	    		    startActivityForResult(i, 0);    
	           }
	       }); 
        
		        
        cardio1Input = (EditText)findViewById(R.id.editText2);         
        cardio2Input = (EditText)findViewById(R.id.editText3); 
        cardio3Input = (EditText)findViewById(R.id.editText1); 
	}
	
	 /**
	  * getPreferences opens a file private to this activity class, so these drafts stay apart from
	  * the named "weightW5D4" and "weightW5D2" stores.
	  */
	 @Override
	    protected void onResume()
	    {

	    	super.onResume();
	    	 SharedPreferences prefs = this.getPreferences(Context.MODE_PRIVATE);
	         String restoredText = prefs.getString("text", null);
	         // cardio1Input is restored only when "text" exists, and cardio2Input only when
	         // "text2" exists as well. onPause always writes all three, so they appear together
	         // after the first pause; until then the fields keep their layout contents.
	         if (restoredText != null) 
	         {
	        	 cardio3Input.setText(restoredText, TextView.BufferType.EDITABLE);
	             int selectionStart = prefs.getInt("selection-start", -1);
	             int selectionEnd = prefs.getInt("selection-end", -1);
	             
	             // A stored -1 or a missing key leaves the cursor where setText put it. For
	             // example, start 0 and end 3 reselect the first three characters of the restored
	             // text.
	             if (selectionStart != -1 && selectionEnd != -1) 
	            	 cardio3Input.setSelection(selectionStart, selectionEnd);
	             
	             SharedPreferences prefs2 = this.getPreferences(Context.MODE_PRIVATE);
		         String restoredText2 = prefs2.getString("text2", null);
		         if (restoredText2 != null) 
		         {
		        	 cardio1Input.setText(restoredText2, TextView.BufferType.EDITABLE);
		             int selectionStart2 = prefs2.getInt("selection-start2", -1);
		             int selectionEnd2 = prefs2.getInt("selection-end2", -1);
		             
		             if (selectionStart2 != -1 && selectionEnd2 != -1) 
		            	 cardio1Input.setSelection(selectionStart2, selectionEnd2);
		             
		             SharedPreferences prefs3 = this.getPreferences(Context.MODE_PRIVATE);
			         String restoredText3 = prefs3.getString("text3", null);
			         if (restoredText3 != null) 
			         {
			        	 cardio2Input.setText(restoredText3, TextView.BufferType.EDITABLE);
			             int selectionStart3 = prefs3.getInt("selection-start3", -1);
			             int selectionEnd3 = prefs3.getInt("selection-end3", -1);
			             
			             if (selectionStart3 != -1 && selectionEnd3 != -1) 
			            	 cardio2Input.setSelection(selectionStart3, selectionEnd3);        	 
			      	}
	             }
	      	}
		}
	    
	    @Override
	    protected void onPause() 
	    {
	        super.onPause();
	        SharedPreferences prefs = getSharedPreferences("LAST_ACTIVITY", Context.MODE_PRIVATE);
	  		SharedPreferences.Editor editord = prefs.edit();
	  	    editord.putString("lastActivity", this.getClass().getName());
	  	    editord.commit();
	        
	    // Suffixes map fields to keys: none for cardio3Input, 2 for cardio1Input, 3 for
	    // cardio2Input, mirroring onResume. Empty fields are saved as empty strings, so after one
	    // pause onResume always overwrites all three fields.
	    SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
        editor.putString("text", cardio3Input.getText().toString());
        editor.putInt("selection-start", cardio3Input.getSelectionStart());
        editor.putInt("selection-end", cardio3Input.getSelectionEnd());
        editor.commit();
        
       SharedPreferences.Editor editor2 = getPreferences(Context.MODE_PRIVATE).edit();
       editor2.putString("text2", cardio1Input.getText().toString());
       editor2.putInt("selection-start2", cardio1Input.getSelectionStart());
       editor2.putInt("selection-end2", cardio1Input.getSelectionEnd());
       editor2.commit();

       SharedPreferences.Editor editor3 = getPreferences(Context.MODE_PRIVATE).edit();
       editor3.putString("text3", cardio2Input.getText().toString());
       editor3.putInt("selection-start3", cardio2Input.getSelectionStart());
       editor3.putInt("selection-end3", cardio2Input.getSelectionEnd());
       editor3.commit();
	    }
     

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.menu, menu);
            
    	return true;
    }
    
    /**
     * Each case handles one menu id, mostly by starting another screen. Unlisted ids pass through
     * the switch with no effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) 
    	{
            case R.id.menu_home:
            	Intent i4 = new Intent(this, MainActivity.class);
    		    startActivity(i4);
                break;
            case R.id.basket:
            	Intent i7 = new Intent(this, Grocery.class);
    		    startActivity(i7);
                break;
            case R.id.web:
            	Intent i9 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.training-portal.example"));
    	        startActivity(i9);
                break;
            
            // Loads from "weightW5D2", the store written by W5d2's button, not from this screen's
            // own "weightW5D4"; the wcardio keys line up with what that button saves.
            case R.id.log:
            
            	SharedPreferences weightPreferences2 = getSharedPreferences(
     			"weightW5D2", Activity.MODE_PRIVATE);
     			
     			// A missing key returns the null default, and setText(null) shows an empty field.
     			String action = null;
     			String name5 = weightPreferences2.getString("wcardio1", action); 
	    		String name6 = weightPreferences2.getString("wcardio2", action); 
     			String name7 = weightPreferences2.getString("wcardio3", action); 
     			   cardio3Input.setText(name7);
      			   cardio1Input.setText(name5);
      			   cardio2Input.setText(name6);
      			   // Shown even when no values were stored.
      			   Toast.makeText(this, "Data loaded successfully!", Toast.LENGTH_SHORT).show();
            
            break;
            
            case R.id.meal:
	        	Intent i2 = new Intent(this, NW5D4.class);
			    startActivityForResult(i2, 0);
	        break;
	        // If no app on the device handles the market URI, the ActivityNotFoundException is
	        // caught and a toast is shown instead.
	        case R.id.rate:
	            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nordalia.perfectbody"));
	    		try {
	    			startActivity(i);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(W5d4.this, "No app store found on this device.", Toast.LENGTH_SHORT).show();
	    		}
	        break;
	        
	        case R.id.note:
	            Intent i5 = new Intent(this, NoteList.class);
			    startActivity(i5);    		
	        break;
	        
	        case R.id.calc:
	            Intent i6 = new Intent(this, Calculator.class);
			    startActivity(i6);    		
	        break;
    
            case R.id.music:
	        	Intent i10 = new Intent(this, DispatcherMusic54.class);
			    startActivityForResult(i10, 0);
                break;
            
            case R.id.chart:
	        	Intent i8 = new Intent(this, UserSettingActivity.class);
			    startActivityForResult(i8, 0);
                break;
            }
    	
    	// Every item ends here with false, handled or not.
    	return false;
    	}
}
