/*
 * Builds a workout summary from saved triceps and biceps weights, shows it as editable review
 * text, and lets the user post it to their Facebook feed. onCreate sums fourteen stored weights,
 * restores any saved Facebook session, and puts the stored name into the text when that session is
 * valid. Clicking the Facebook checkbox either starts login or offers to log out. Login saves the
 * session and then fetches the name on a worker thread. Worker threads report back through the two
 * Handlers, which dismiss the shared progress dialog and update the checkbox. The options menu
 * opens a radio dialog whose choice is saved as "position" and reopens this screen, so the text is
 * rebuilt with the newly chosen Android.code entry.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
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
 * Implements AlertPositiveListener so that AlertDialogRadio can hand the chosen index back through
 * onPositiveClick.
 */
public class Connect25 extends Activity   implements AlertDialogRadio.AlertPositiveListener{
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Permissions requested from the user when authorize is called in onFacebookClick.
     */
    private static final String[] PERMISSIONS = new String[] { "email", "public_profile", "user_friends" };
    private Facebook mFacebook;
    private ProgressDialog mProgress;
    private CheckBox mFacebookCb;
    /**
     * Created on the UI thread while the activity is constructed, so runnables posted to it from
     * worker threads and request callbacks run on the UI thread.
     */
    private Handler mRunOnUi = new Handler();
  
    /**
     * Total of the fourteen stored weights, set once in onCreate and reused by getFbName when it
     * rebuilds the review text.
     */
    double sum1;
    String stringweight;
    String string1;
    int workoutWeight1,workoutWeight2,workoutWeight3,workoutWeight4,workoutWeight5;
    int workoutWeight6,workoutWeight7,workoutWeight8,workoutWeight9,workoutWeight10;
    int workoutWeight11,workoutWeight12,workoutWeight13,workoutWeight14,workoutWeight15;
    int workoutWeight16,workoutWeight17,workoutWeight18,workoutWeight19,workoutWeight20;
    int workoutWeight21,workoutWeight22,workoutWeight23,workoutWeight24,workoutWeight25;
    int workoutWeight26,workoutWeight27,workoutWeight28;
	
	
    /**
     * Index into Android.code, loaded from the share_name preferences in onCreate.
     */
    int position;
    /**
     * Name of the preferences file holding "position"; onCreate, the options menu and
     * onPositiveClick all read or write it under this name.
     */
    String share_name = "ANDROID_VERSION";
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
        setContentView(R.layout.fbmain);
			SharedPreferences sharedPreferences1 = getSharedPreferences(share_name, 0);
         // Defaults to 0 when no choice has been saved yet.
         position = sharedPreferences1.getInt("position", 0); 
        final TextView reviewEdit  = (TextView) findViewById(R.id.revieew);
		// Weights are kept here as strings, one key per set, and are parsed below.
		final SharedPreferences weightPreferences1 = getSharedPreferences("weightW2D5", 0);

		//Triceps
		String ws1= weightPreferences1.getString("wtriceps1", null);
		String ws2= weightPreferences1.getString("wtriceps2", null);
		String ws3= weightPreferences1.getString("wtriceps3", null);
		String ws4= weightPreferences1.getString("wtricepsF3", null);
		String ws5= weightPreferences1.getString("wtriceps4", null);
		String ws6= weightPreferences1.getString("wtriceps5", null);
		String ws7= weightPreferences1.getString("wtricepsF5", null);
		//Biceps
		String ws8= weightPreferences1.getString("wbiceps1", null);
		String ws9= weightPreferences1.getString("wbiceps2", null);
		String ws10= weightPreferences1.getString("wbiceps3", null);

		String ws11= weightPreferences1.getString("wbicepsF3", null);
		
		String ws12= weightPreferences1.getString("wbiceps4", null);
		String ws13= weightPreferences1.getString("wbiceps5", null);

		String ws14= weightPreferences1.getString("wbicepsF5", null);
		
		
	       // Missing or blank values become "0" so parseDouble can read them. Any other
	       // non-numeric text still makes parseDouble throw NumberFormatException out of onCreate.
	       if (ws1 == null || ws1.trim().equals("")){
	    	   ws1 = "0";
	       }
	       if (ws2 == null || ws2.trim().equals("")){
	    	   ws2 = "0";
	       }
	       if (ws3 == null || ws3.trim().equals("")){
	    	   ws3 = "0";
	       }
	       if (ws4 == null || ws4.trim().equals("")){			
	    	   ws4 = "0";
	       }
	       if (ws5 == null || ws5.trim().equals("")){
	    	   ws5 = "0";
	       }
	       if (ws6 == null || ws6.trim().equals("")){
	    	   ws6 = "0";
	       }
	       if (ws7 == null || ws7.trim().equals("")){
	    	   ws7 = "0";
	       }
	       if (ws8 == null || ws8.trim().equals("")){
	    	   ws8 = "0";
	       }
	       if (ws9 == null || ws9.trim().equals("")){
	    	   ws9 = "0";
	       }
	       if (ws10 == null || ws10.trim().equals("")){
	    	   ws10 = "0";
	       }
	       if (ws11 == null || ws11.trim().equals("")){			
		    	   ws11 = "0";
		       }
	       if (ws12 == null || ws12.trim().equals("")){
	    	   ws12 = "0";
	       }
	       if (ws13 == null || ws13.trim().equals("")){
	    	   ws13 = "0";
	       }
	       if (ws14 == null || ws14.trim().equals("")){
	    	   ws14 = "0";
	       }	       

  	  // For example, with wtriceps1 = "20", wbiceps1 = "12.5" and every other key missing, sum1 is
  	  // 32.5.
  	  sum1 = 
  	      Double.parseDouble(ws1)+Double.parseDouble(ws2)+ Double.parseDouble(ws3)
  	       + Double.parseDouble(ws4)+ Double.parseDouble(ws5)+ Double.parseDouble(ws6)+ Double.parseDouble(ws7)
  	     +Double.parseDouble(ws8)+Double.parseDouble(ws9)+Double.parseDouble(ws10)
  	     +Double.parseDouble(ws11)+Double.parseDouble(ws12)+Double.parseDouble(ws13)+Double.parseDouble(ws14);
  	    

    	  Locale locale = Locale.US;
    	  DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(locale);  
    	  // Pads to at least six digits with half-even rounding. 32.5 rounds to 32 and becomes
    	  // "000032", while 1234567 stays "1234567" and the substring keeps its last six digits,
    	  // "234567".
    	  formater.applyPattern("000000");
    	  String result1 = formater.format(sum1);  
    	  String lastNumbers = result1.substring(result1.length()-6);             
    	  System.out.println(lastNumbers); 
        
        // sum1 is concatenated as a double, so 32.5 shows as "32.5" and 40 shows as "40.0".
        reviewEdit.setText("     Well Done! You are a champion! " +sum1+Android.code[position]+ " lifting with Building a Perfect Body Workout Plan for Android" );
        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
        mProgress = new ProgressDialog(this);
        mFacebook = new Facebook(APP_ID);
        // Reloads the token saved by SessionStore.save in FbLoginDialogListener, so a login
        // survives restarts of this screen.
        SessionStore.restore(mFacebook, this);        
        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);
            String name = SessionStore.getName(this);      
            // An empty stored name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;
            mFacebookCb.setText("  Facebook  (" + name + ")");         
            mFacebookCb.setTextColor(Color.BLACK);            
            
            // Replaces the generic text with the personalized one whenever a session was restored.
            reviewEdit.setText(name + " is a champion." + " He worked out today with "  +sum1+ Android.code[position]+
            		" using Building a Perfect Body Workout Plan for Android");
            
        }
        
        Button bfb = (Button)findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	        	Intent myIntent = new Intent(v.getContext(), MainActivity.class);
		        // Starts MainActivity with request code 0.
		        startActivityForResult(myIntent, 0);
			}
		});              

        mFacebookCb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onFacebookClick();
            }
        });
        
        Button btnNext = (Button) findViewById(R.id.button1);
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String review = reviewEdit.getText().toString();
                
                // The review is whatever the user has typed into the view. A click posts only when
                // that text is non-empty and the checkbox is checked, and does nothing otherwise.
                if (   !review.equals("")    
                        && mFacebookCb.isChecked()) {
                    postToFacebook(review);                    
                }
            }
            private void postToFacebook(String review) {
                mProgress.setMessage("Posting ...");
                mProgress.show(); 
                // The runner performs the request away from the UI thread and delivers the
                // response to WallPostListener.
                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                Bundle params = new Bundle();
                params.putString("message", review);
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "workout-site.example");
                params.putString("link", "http://www.workout-site.example/service/building-a-perfect-body-plan/");
                params.putString("description", "Work hard and achieve anything. Aim higher. Dream bigger.  Fear less. Love more. Look after yourself. Be grateful. Stay blessed. Trust your struggle. It's now or never.");
                params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                    mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }
        });
    }
    
    private void onFacebookClick() {
        // The click has already toggled the checkbox by the time this runs, so each branch sets
        // its state explicitly.
        if (mFacebook.isSessionValid()) {
        	
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Delete current Facebook connection?").setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            fbLogout();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Undoes the uncheck caused by the click, because the user kept the
                            // connection.
                            mFacebookCb.setChecked(true);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
        else {
            // Stays unchecked until FbLoginDialogListener.onComplete checks it after a successful
            // login.
            mFacebookCb.setChecked(false);
            mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }
    }

    private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();       

        // mFacebook.request blocks on the network, so it runs on its own thread. On any failure,
        // what stays 1 and name stays empty.
        new Thread() {
            @Override
            public void run() {
                String name = "";
                int what = 1;
                try {   
                    String me = mFacebook.request("me");
                    final TextView reviewEdit  = (TextView) findViewById(R.id.revieew);
                    JSONObject jso = (JSONObject) new JSONTokener(me).nextValue();
                    name = jso.getString("name");
                    what = 0;
                    final String championName = name;
                    // Views may only be touched on the UI thread
                    mRunOnUi.post(new Runnable() {
                        @Override
                        public void run() {
                            reviewEdit.setText("" + championName + " is a champion." + " He worked out today with "  +sum1+ Android.code[position]+            		
                                    " using Building a Perfect Body Workout Plan for Android");
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Sent whether or not the request succeeded, so mFbHandler always dismisses the
                // progress dialog shown above.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

    private void fbLogout() {
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();
        new Thread() {
            @Override
            public void run() {
                // The stored session is cleared before logout is attempted, so it is gone even
                // when logout throws and mHandler reports failure.
                SessionStore.clear(Connect25.this);
                int what = 1;
                try {
                    mFacebook.logout(Connect25.this);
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
		
		getMenuInflater().inflate(R.menu.menuweight,menu);
		
		return true;

		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch(item.getItemId()){
			case R.id.menu_weight:
				FragmentManager fm = getFragmentManager();
				AlertDialogRadio alert = new AlertDialogRadio();
				Bundle b= new Bundle();
				// Reads the value fresh from preferences so the dialog preselects the last saved
				// choice.
				int position1 = getSharedPreferences( share_name,0).getInt( "position", 0); 
				b.putInt("position", position1);
				alert.setArguments(b);
				alert.show(fm, "alert_dialog_radio");
				break;

		}

		return true;

	}

	@Override
	public void onPositiveClick(int position) {

		SharedPreferences sharedPreferences =  getSharedPreferences( share_name,0); 
		SharedPreferences.Editor editor = sharedPreferences.edit(); 
		// commit writes synchronously, so the new instance started next reads the updated position
		// in its onCreate.
		editor.putInt("position", position); 
		editor.commit(); 
		
		// Starts a new instance of this activity so onCreate rebuilds the review text with the new
		// position.
		Intent intent3 = new Intent(Connect25.this,Connect25.class);
		startActivityForResult(intent3, 0);
	}       
    
    private final class WallPostListener extends BaseRequestListener {
        public void onComplete(final String response) {
            boolean posted;
            try {
                Object json = new JSONTokener(response).nextValue();
                // Counts as posted only when the response parses to a JSON object without an
                // "error" key. An object with an id counts as posted; an array, an error object or
                // unparsable text counts as failed.
                posted = json instanceof JSONObject && !((JSONObject) json).has("error");
            } catch (Exception ex) {
                posted = false;
            }
            showResult(posted);
        }

        public void onFacebookError(FacebookError e) {
            showResult(false);
        }

        private void showResult(final boolean posted) {
            // Request callbacks arrive on the runner's thread, so the progress dialog and toast
            // are handled through mRunOnUi.
            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect25.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    
    private final class FbLoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            // The session is saved before the name lookup, so the login persists even if getFbName
            // fails.
            SessionStore.save(mFacebook, Connect25.this);
            // Placeholder label until mFbHandler receives the name.
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);
            mFacebookCb.setTextColor(Color.BLACK);            
            getFbName();
        }

        public void onFacebookError(FacebookError error) {
            Toast.makeText(Connect25.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onError(DialogError e) {
            Toast.makeText(Connect25.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
            mFacebookCb.setChecked(false);
        }
    }

    /**
     * Created on the UI thread, so handleMessage runs there. A what of 0 means the name was
     * fetched, and msg.obj holds it.
     */
    private Handler mFbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String) msg.obj;            
                // An empty name is stored and shown as "No Name".
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect25.this);
                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect25.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
            }
            else {
                // The name lookup failed but the session is still valid, so the label keeps the
                // "No Name" placeholder.
                Toast.makeText(Connect25.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    };
    
    
    /**
     * Receives the logout result from fbLogout. A what of 1 means logout threw; any other value
     * resets the checkbox to the not-connected state.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 1) {
                Toast.makeText(Connect25.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
            }
            else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect25.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    };

}
