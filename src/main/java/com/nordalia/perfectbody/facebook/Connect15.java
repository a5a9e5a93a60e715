/*
 * Builds a workout summary from weights saved in preferences and lets the user connect to Facebook
 * and post that summary to their feed. onCreate adds up seventeen stored weight strings into sum1,
 * restores any saved session, and wires the exit, connect-checkbox and post buttons. Connecting
 * goes through authorize; on success FbLoginDialogListener saves the session and getFbName fetches
 * the profile name on a worker thread, reporting through mFbHandler. Logging out also runs on a
 * worker thread and reports through mHandler, and both handlers and mRunOnUi bring results back to
 * the UI thread, where the shared mProgress dialog is closed. The options menu opens a radio
 * dialog whose chosen index is stored under "position", and the activity is then started again so
 * the new choice is read.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.R;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements AlertDialogRadio.AlertPositiveListener so the radio dialog opened from the menu can
 * hand its chosen index back through onPositiveClick.
 */
public class Connect15 extends Activity implements AlertDialogRadio.AlertPositiveListener{

	/**
	 * Passed to the Facebook constructor in onCreate; PERMISSIONS is the scope list requested when
	 * authorize is called from onFacebookClick.
	 */
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[] {"email", "public_profile", "user_friends"};

   /**
    * Created and restored in onCreate, then used both on the UI thread and inside the getFbName
    * and fbLogout worker threads.
    */
   private Facebook mFacebook; 

   /**
    * Created during field initialisation on the UI thread, so the runnables that worker threads
    * and the request listener post to it run on the main thread.
    */
   private Handler mRunOnUi = new Handler();
   private CheckBox mFacebookCb;
   /**
    * A single dialog reused for posting, finalizing the login and disconnecting; each flow's
    * UI-thread callback dismisses or cancels it.
    */
   private ProgressDialog mProgress;    
   String stringweight;
   String string1;
   /**
    * Computed once in onCreate and read again by the getFbName thread when it rebuilds the post
    * text with the user's name.
    */
   double sum1;
   /**
    * Index loaded from the "position" preference and used to pick the Android.code entry appended
    * after the total.
    */
   int position;
   int ww1;
   int ww2;
   int ww3;
   int ww4;
   int ww5;
   int ww6;
   int ww7;
   int ww8;
   int ww9;
   int ww10;
   int ww11;
   int ww12;
   int ww13;
   int ww14;
   int ww15;
   int ww16;
   int ww17;
   int ww18;
   int ww19;
   int ww20;
   int ww21;
   int ww22;
   int ww23;
   int ww24;
   int ww25;
   int ww26;
   int ww27;
   int ww28;
   /**
    * Name of the preferences file holding the "position" key; onCreate and the menu read it and
    * onPositiveClick writes it.
    */
   String share_name = "ANDROID_VERSION";
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
      setContentView(R.layout.fbmain);
      
   	  // Mode 0 is MODE_PRIVATE; if no choice has been saved yet the index defaults to 0.
   	  SharedPreferences sp = getSharedPreferences(share_name, 0);
   	  position = sp.getInt("position", 0);
   	  
      //total amount of weight
	   final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
      
	   // The weights live in a separate preferences file, each stored as a string and null when
	   // never saved.
	   SharedPreferences settingsweight = getSharedPreferences("weightW1D5", 0);
        
       //get the saved weight
       String wback1= settingsweight.getString("wback1", null);
       String wback2= settingsweight.getString("wback2", null);
       String wback3= settingsweight.getString("wback3", null);
       String wbackF3= settingsweight.getString("wbackF3", null);
       
       String wback4= settingsweight.getString("wback4", null);
       String wback5= settingsweight.getString("wback5", null);
       String wbackF5= settingsweight.getString("wbackF5", null);
       
       String wback6= settingsweight.getString("wback6", null);
       String wback7= settingsweight.getString("wback7", null);
       String wbackF7= settingsweight.getString("wbackF7", null);
              
       String wbiceps1= settingsweight.getString("wbiceps1", null);
       String wbiceps2= settingsweight.getString("wbiceps2", null);
       String wbiceps3= settingsweight.getString("wbiceps3", null);
       String wbicepsF3= settingsweight.getString("wbicepsF3", null);
       
       String wbiceps4= settingsweight.getString("wbiceps4", null);
       String wbiceps5= settingsweight.getString("wbiceps5", null);
       String wbicepsF5= settingsweight.getString("wbicepsF5", null);

       
       ///FIRST TIME
       if (wback1 == null || wback1.trim().equals("")){
    	   wback1= "0";
       }
       if (wback2 == null || wback2.trim().equals("")){
    	   wback2= "0";
       }
       if (wback3 == null || wback3.trim().equals("")){
    	   wback3= "0";
       }
       if (wbackF3 == null || wbackF3.trim().equals("")){
    	   wbackF3= "0";
       }
       
       if (wback4 == null || wback4.trim().equals("")){
    	   wback4= "0";
       }
       if (wback5 == null || wback5.trim().equals("")){
    	   wback5= "0";
       }
       if (wbackF5 == null || wbackF5.trim().equals("")){
    	   wbackF5= "0";
       }
       
       if (wback6 == null || wback6.trim().equals("")){
    	   wback6= "0";
       }
       if (wback7 == null || wback7.trim().equals("")){
    	   wback7= "0";
       }
       if (wbackF7 == null || wbackF7.trim().equals("")){
    	   wbackF7= "0";
       }
              
       
       if (wbiceps1 == null || wbiceps1.trim().equals("")){
       		wbiceps1= "0";
       }
       if (wbiceps2 == null || wbiceps2.trim().equals("")){
       		wbiceps2= "0";
       }
       if (wbiceps3 == null || wbiceps3.trim().equals("")){
       		wbiceps3= "0";
       }
       if (wbicepsF3 == null || wbicepsF3.trim().equals("")){
       		wbicepsF3= "0";
       }
       
       if (wbiceps4 == null || wbiceps4.trim().equals("")){
    		wbiceps4= "0";
       }
       if (wbiceps5 == null || wbiceps5.trim().equals("")){
    		wbiceps5= "0";
       }
       if (wbicepsF5 == null || wbicepsF5.trim().equals("")){
    		wbicepsF5= "0";
       }
       
       //SUM DAYS 1
       sum1 = Double.parseDouble(wback1)+Double.parseDouble(wback2)
         		+Double.parseDouble(wback3)+Double.parseDouble(wbackF3)
         		+Double.parseDouble(wback4)+Double.parseDouble(wback5)
         		+Double.parseDouble(wbackF5)+Double.parseDouble(wback6)
         		+Double.parseDouble(wback7)+Double.parseDouble(wbackF7)
         		+Double.parseDouble(wbiceps1)+Double.parseDouble(wbiceps2)
         		+Double.parseDouble(wbiceps3)+Double.parseDouble(wbicepsF3)
         		+Double.parseDouble(wbiceps4)+Double.parseDouble(wbiceps5)
         		+Double.parseDouble(wbicepsF5);
       
        // Locale.US keeps ASCII digits and "000000" pads to six integer digits with no fraction,
        // e.g. sum1 = 1234.6 gives "001235"; taking the last six characters trims larger totals,
        // so 1234567 becomes "234567". The result is only printed to standard output, and the
        // displayed text uses sum1 directly.
        DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
    	formater.applyPattern("000000");
    	//formaterstring
    	String tmp1 = formater.format(sum1);
    	String finaltxt1 = tmp1.substring(tmp1.length() - 6);
    	System.out.println(finaltxt1);
     
      // Default text shown when no session is valid; sum1 appears as a raw double such as "0.0" or
      // "1234.5".
      reviewEdit.setText("     Well Done! You are a titan! "+sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");
      //ENDING AMOUNT OF WEIGHT
     
  
      mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
      mProgress = new ProgressDialog(this);
      mFacebook = new Facebook(APP_ID);
      // Loads any saved token into mFacebook; with a valid session the checkbox starts checked,
      // the stored name (or "Unknown" when it is empty) is shown, and the review text is rewritten
      // with that name.
      SessionStore.restore(mFacebook, this); 
      if ( mFacebook.isSessionValid()) {     	  
          mFacebookCb.setChecked(true);
          String name = SessionStore.getName(this);
          name = (name.equals("")) ? "Unknown" : name;
          mFacebookCb.setText("  Facebook  (" + name + ")");
          mFacebookCb.setTextColor(Color.BLACK);
          reviewEdit.setText(name+" is a titan. He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
      }
      
      //EXIT BUTTON
      Button bfb = (Button) findViewById(R.id.buttonexit);
      // Opens MainActivity with request code 0; this activity is not finished, so it stays on the
      // back stack.
      bfb.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  Context c = v.getContext();
    		  Intent intent = new Intent(c, MainActivity.class);
    		  startActivityForResult(intent, 0);
          }
      });
      //ENDING EXIT BUTTON
		
      mFacebookCb.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) { 
              onFacebookClick(); 
          }
      });
      
      Button button = (Button) findViewById(R.id.button1);
      button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) { 
              String txt = reviewEdit.getText().toString();
              // Posting happens only when the text is non-empty and the checkbox is checked;
              // otherwise the click does nothing and shows no message.
              if (!txt.equals("") && mFacebookCb.isChecked()) {
                  postToFacebook(txt);
              }
          }
          private void postToFacebook(String txt) {
              mProgress.setMessage("Posting ...");
              mProgress.show();
              // A new runner is built for each post; its callbacks arrive off the UI thread, which
              // is why WallPostListener goes through mRunOnUi.
              AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
              Bundle params = new Bundle();
              params.putString("message", txt);
              params.putString("name", "Building a Perfect Body Plan");
              params.putString("caption", "www.workout-site.example");
              params.putString("link", "http://www.workout-site.example/service/app/");
              params.putString("description", "Because the next months will go no matter if you workout or not, make them count.");
              params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
           
              // Sends the message and link fields as a POST to the user's feed; the progress
              // dialog shown above is closed in WallPostListener.
              mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
          }
      });
   }
   
   /**
    * A click has already toggled the checkbox before this runs, so each branch sets it back: when
    * connected, "No" rechecks it and "Yes" leads to mHandler unchecking it on success; when not
    * connected it stays unchecked until the login listener checks it.
    */
   private void onFacebookClick() {
       if ( mFacebook.isSessionValid()) {
           AlertDialog.Builder builder = new AlertDialog.Builder(this);
           builder.setMessage("Delete current Facebook connection?")
           .setCancelable(false)
           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                  fbLogout();
              }
           })
           .setNegativeButton("No", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                   dialog.cancel();
                   mFacebookCb.setChecked(true);
              }
           });
           AlertDialog alert = builder.create();
           alert.show();
       } else {
    	   //not connected yet: ask for permissions
           mFacebookCb.setChecked(false);
           mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
       }
   }    
   
   //START GIVE A NAME DIALOG IN FACEBOOK
   private Handler mFbHandler = new Handler() {
      // what 0 carries the fetched name in msg.obj, where an empty name is saved as "No Name" and
      // shown on the checkbox; any other value only shows a generic toast, leaving the "No Name"
      // label set at login.
      @Override
       public void handleMessage(Message msg) {
          mProgress.dismiss();
          if (msg.what == 0) {
              String username = (String) msg.obj;
              username = (username.equals("")) ? "No Name" : username;      
              SessionStore.saveName(username,  Connect15.this);
              mFacebookCb.setText("  Facebook (" + username + ")");
              Toast.makeText(Connect15.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
          } else {
              Toast.makeText(Connect15.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
          }
      } 
   }; 
   
   /**
    * Runs the blocking profile request on a new thread; what stays 1 and name stays "" unless the
    * response parses and contains "name", and the message is sent after the try block in both
    * cases so the progress dialog is always dismissed.
    */
   private void getFbName() {
      mProgress.setMessage("Finalizing ...");
      mProgress.show();
      new Thread() {
         @Override
          public void run() {
             String name = "";
             int what = 1;
             try {
                String me = mFacebook.request("me");   
                   final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
                
                JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                name = jsonObj.getString("name");
                what = 0;
                // For example, a name of "Alex" with sum1 = 250.0 gives "Alex is a titan. He
                // worked out today with 250.0" followed by the code entry and the app phrase.
                final String reviewText = name+" is a titan."+" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android";
                // views may only be changed on the UI thread
                mRunOnUi.post(new Runnable() {
                   @Override
                   public void run() {
                       reviewEdit.setText(reviewText);
                   }
                });
                
             } catch(Exception ex) {
                 ex.printStackTrace();
             }
             // obtainMessage(what, name) puts the name into msg.obj, which mFbHandler reads only
             // when what is 0.
             mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
         }
      }.start();
   }
   //END GIVE A NAME DIALOG IN FACEBOOK
   
   private Handler mHandler = new Handler() {
      // what 1 means logout threw, so only a toast is shown and the checkbox keeps its current
      // state; what 0 unchecks it and marks it not connected in gray.
      @Override
       public void handleMessage(Message msg) {
          mProgress.dismiss();
          if (msg.what == 1) {
              Toast.makeText(Connect15.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
          } else {
              mFacebookCb.setChecked(false);
              mFacebookCb.setText("  Facebook (Not connected)");
              mFacebookCb.setTextColor(Color.GRAY);
              Toast.makeText(Connect15.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
          }
      } 
   };

   /**
    * The saved session is cleared before logout is attempted, so even when logout throws, nothing
    * stays stored locally and the next onCreate starts disconnected.
    */
   private void fbLogout() {  
      mProgress.setMessage("Disconnecting from Facebook");
      mProgress.show();
      new Thread() {
         @Override
          public void run() { 
              SessionStore.clear(Connect15.this);
              int what = 1;
              try {
                  mFacebook.logout(Connect15.this);
                  what = 0;
              } catch (Exception ex) {
                  ex.printStackTrace();
              }
              mHandler.sendMessage(mHandler.obtainMessage(what));
         }
     }.start();
   }  
   
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		// Inflates the menuweight resource, which contains the menu_weight item handled below.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}
  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
	   switch (item.getItemId()) { 
	  
	   // Only menu_weight opens a dialog; every item, including unknown ones, returns true as
	   // handled.
	   case R.id.menu_weight:
   	    // Create an instance of the dialog fragment and show it
   	    FragmentManager manager = getFragmentManager();
   	    AlertDialogRadio alert = new AlertDialogRadio();
   	    Bundle b = new Bundle();
   	    SharedPreferences sp = getSharedPreferences(share_name, 0);
	  	// This local shadows the field and rereads the preference, so the dialog is preselected
	  	// with the latest stored index.
	  	int position = sp.getInt("position", 0);
   	    b.putInt("position",position);
   	    alert.setArguments(b);
   	    alert.show(manager, "alert_dialog_radio");
   	   
	   }
		return true;	
	}

	@Override
	public void onPositiveClick(int position) {
		
		SharedPreferences preferences = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = preferences.edit();
		// commit writes synchronously, so the stored index is already in place when the new
		// instance below reads it in onCreate.
		editor.putInt("position", position);
		editor.commit();
		// Starts a fresh copy of this activity so onCreate rebuilds the text with the new index;
		// the current instance stays underneath it.
		Intent intent3 = new Intent(Connect15.this, Connect15.class);
        startActivityForResult(intent3, 0);
	}
	
   /**
    * On successful authorization the session is saved, the checkbox shows a "No Name" placeholder
    * and getFbName fills in the real name; errors and cancel only leave the checkbox unchecked.
    */
   private final class FbLoginDialogListener implements Facebook.DialogListener {
       @Override
       public void onComplete(Bundle values) {     
          SessionStore.save(mFacebook, Connect15.this);
          mFacebookCb.setText("  Facebook (No Name)");
          mFacebookCb.setChecked(true);
          mFacebookCb.setTextColor(Color.BLACK);
          getFbName();
       }

	@Override
	public void onFacebookError(FacebookError e) {
        Toast.makeText(Connect15.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
        mFacebookCb.setChecked(false);
		
	}

	@Override
	public void onError(DialogError e) {
        Toast.makeText(Connect15.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
        mFacebookCb.setChecked(false);
	}

	@Override
	public void onCancel() {
         mFacebookCb.setChecked(false);	
	}
    }

   // Display a toast after posting data to Facebook Wall
   private final class WallPostListener extends BaseRequestListener {
       /**
        * The post counts as successful only when the response parses to a JSON object without an
        * "error" key; an array, a bare value or a parse exception all count as failure.
        */
       @Override
       public void onComplete(final String response) {
           boolean posted;
           try {
               Object value = new JSONTokener(response).nextValue();
               posted = value instanceof JSONObject && !((JSONObject) value).has("error");
           } catch (Exception e) {
               posted = false;
           }
           final boolean ok = posted;
           // The result toast and cancelling mProgress must run on the UI thread, so they are
           // posted rather than run here on the runner's thread.
           mRunOnUi.post(new Runnable() {
              @Override
              public void run() {
                  mProgress.cancel();
                  Toast.makeText(Connect15.this, ok ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
              }
           });      
       }            

       @Override
       public void onFacebookError(FacebookError e) {
           showFailure();
       }

       /**
        * Shared failure path that cancels the progress dialog and shows the failure toast through
        * mRunOnUi, since it is called from the runner's thread.
        */
       private void showFailure() {
           mRunOnUi.post(new Runnable() {
              @Override
              public void run() {
                  mProgress.cancel();
                  Toast.makeText(Connect15.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
              }
           });
       }
    }
}
