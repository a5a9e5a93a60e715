/*
 * Builds a shareable workout summary and posts it to the user's Facebook wall. onCreate adds up
 * nineteen saved weight strings into sum1 and writes a sentence with that total into the review
 * text view. The checkbox drives login and logout through the Facebook object, and the login
 * listener then fetches the user's name on a worker thread. Worker threads and SDK callbacks reach
 * the views only through the mRunOnUi, mFbHandler and mHandler handlers. The options menu lets the
 * user pick a saved position that selects the suffix taken from Android.code, and it then starts
 * this activity again.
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

public class Connect23 extends Activity implements AlertDialogRadio.AlertPositiveListener{
		     
        private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
        /**
         * Permissions requested when authorize is called from onFacebookClick.
         */
        private static final String[] PERMISSIONS = new String[] { "email","public_profile", "user_friends" };

        private Facebook mFacebook;
        private CheckBox mFacebookCb;
        private ProgressDialog mProgress;
        /**
         * Created on the UI thread during construction, so runnables posted to it from worker
         * threads and request callbacks may touch views.
         */
        private Handler mRunOnUi = new Handler(); 
        
        String stringweight,weightValue1;
    	int weightEntry1,weightEntry2,weightEntry3,weightEntry4,weightEntry5,weightEntry6,weightEntry7,weightEntry8,weightEntry9,weightEntry10;
    	int weightEntry11,weightEntry12,weightEntry13,weightEntry14,weightEntry15,weightEntry16,weightEntry17,weightEntry18,
    	weightEntry19,weightEntry20,weightEntry21,weightEntry22,weightEntry23,weightEntry24,weightEntry25,weightEntry26,
    	weightEntry27,weightEntry28;
    	/**
    	 * Index into Android.code, read from the share_name preferences in onCreate; it defaults
    	 * to 0 when nothing has been saved yet.
    	 */
    	int position;
    	String share_name = "ANDROID_VERSION";
    	/**
    	 * Total of the saved weights. It is computed once in onCreate and read again by the
    	 * runnable in getFbName when the text is rebuilt with the user's name.
    	 */
    	double sum1;
    	
        /** Called when the activity is first created. */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fbmain);
            SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
            
         // retrieve value
            position = sharedPreferences.getInt("position", 0);
            final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

            // Nineteen keys are read from the "weightW2D3" file; any that were never saved come
            // back as null.
            SharedPreferences weightPreferences= this.getSharedPreferences("weightW2D3" , Context.MODE_PRIVATE);
            String weightValue1 = weightPreferences.getString("wleg1",null); 
            String weightValue2 = weightPreferences.getString("wleg2",null); 
            String weightValue3 = weightPreferences.getString("wleg3",null); 
            String weightValue4 = weightPreferences.getString("wlegF3",null); 
            String weightValue5 = weightPreferences.getString("wleg4",null); 
            String weightValue6 = weightPreferences.getString("wleg5",null); 
            String weightValue7 = weightPreferences.getString("wleg6",null); 
            String weightValue8 = weightPreferences.getString("wlegF6",null); 
            String weightValue9 = weightPreferences.getString("wleg7",null);
            String weightValue10 = weightPreferences.getString("wleg8",null);
            String weightValue11 = weightPreferences.getString("wleg9",null); 
            String weightValue12 = weightPreferences.getString("wlegF9",null); 
            String weightValue13 = weightPreferences.getString("wshould1",null);
            String weightValue14 = weightPreferences.getString("wshould2",null);
            String weightValue15 = weightPreferences.getString("wshould3",null);
            String weightValue16 = weightPreferences.getString("wshouldF3",null);
            String weightValue17 = weightPreferences.getString("wshould4",null);
            String weightValue18 = weightPreferences.getString("wshould5",null);
            String weightValue19 = weightPreferences.getString("wshouldF5",null);
 
        // Null or blank values become "0" so that the parseDouble calls below can run. A stored
        // string that is not a number would still make parseDouble throw inside onCreate.
        if (weightValue1 == null || weightValue1.trim().equals(""))
        	weightValue1 = "0";
        if (weightValue2 == null || weightValue2.trim().equals(""))
        	weightValue2 = "0";
        if (weightValue3 == null || weightValue3.trim().equals(""))
            weightValue3 = "0";
        if (weightValue4 == null || weightValue4.trim().equals(""))
            weightValue4 = "0";
        if (weightValue5 == null || weightValue5.trim().equals(""))
            weightValue5 = "0";
        if (weightValue6 == null || weightValue6.trim().equals(""))
            weightValue6 = "0";
        if (weightValue7 == null || weightValue7.trim().equals(""))
            weightValue7 = "0";
        if (weightValue8 == null || weightValue8.trim().equals(""))
            weightValue8 = "0";
        if (weightValue9 == null || weightValue9.trim().equals(""))
            weightValue9 = "0";
        if (weightValue10 == null || weightValue10.trim().equals(""))
            weightValue10 = "0";
        if (weightValue11 == null || weightValue11.trim().equals(""))
            weightValue11 = "0";
        if (weightValue12 == null || weightValue12.trim().equals(""))
            weightValue12 = "0";      
        if (weightValue13 == null || weightValue13.trim().equals(""))
            weightValue13 = "0";  
        if (weightValue14 == null || weightValue14.trim().equals(""))
            weightValue14 = "0";  
        if (weightValue15 == null || weightValue15.trim().equals(""))
            weightValue15 = "0"; 
        if (weightValue16 == null || weightValue16.trim().equals(""))
            weightValue16 = "0";    
        if (weightValue17 == null || weightValue17.trim().equals(""))
            weightValue17 = "0";    
        if (weightValue18 == null || weightValue18.trim().equals(""))
            weightValue18 = "0";    
        if (weightValue19 == null || weightValue19.trim().equals(""))
            weightValue19 = "0"; 
        
        // Example: if wleg1 is "40", wleg2 is "12.5" and every other value is missing or blank,
        // sum1 is 52.5.
        sum1 =Double.parseDouble(weightValue1)+ 
            		Double.parseDouble(weightValue2)+ 
            		Double.parseDouble(weightValue3)+
            		Double.parseDouble(weightValue4)+
            		Double.parseDouble(weightValue5)+
            		Double.parseDouble(weightValue6)+
            		Double.parseDouble(weightValue7)+
            		Double.parseDouble(weightValue8)+
            		Double.parseDouble(weightValue9)+
            		Double.parseDouble(weightValue10)+
            		Double.parseDouble(weightValue11)+
            		Double.parseDouble(weightValue12)+
            		Double.parseDouble(weightValue13)+
            		Double.parseDouble(weightValue14)+
            		Double.parseDouble(weightValue15)+
            		Double.parseDouble(weightValue16)+
            		Double.parseDouble(weightValue17)+
            		Double.parseDouble(weightValue18)+
            		Double.parseDouble(weightValue19);
        // With the US locale and the "000000" pattern there are no decimals and the result is
        // zero-padded to six digits, so 52.5 prints as "000052" under DecimalFormat's default
        // half-even rounding. The substring keeps only the last six digits when the total is
        // larger. The result goes only to standard output; the text view uses sum1 directly.
        DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
        formater.applyPattern("000000");
        String tmp1 = formater.format(sum1);
        System.out.println(tmp1.substring(tmp1.length() - 6)); 
        
        // Plain double concatenation, so a total of 40 shows as "40.0", followed directly by the
        // Android.code entry at the saved position.
        reviewEdit.setText("     Well Done! You are super tough! "+sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");
    		
            mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
            mProgress = new ProgressDialog(this);

            // SessionStore.restore loads any session saved by an earlier login, so isSessionValid
            // can be true straight after onCreate.
            mFacebook = new Facebook(APP_ID); 
            SessionStore.restore(mFacebook, this); 

            if (mFacebook.isSessionValid()) { 
                    mFacebookCb.setChecked(true);

                    String name = SessionStore.getName(this); 
                    // An empty stored name is shown as "Unknown".
                    name = (name.equals("")) ? "Unknown" : name; 

                    mFacebookCb.setText("  Facebook  (" + name + ")"); 
                    mFacebookCb.setTextColor(Color.BLACK);
                    // Replaces the generic sentence set above with one that uses the stored name.
                    reviewEdit.setText(name+" is super tough."+" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
            }
            Button bfb = (Button) this.findViewById(R.id.buttonexit);
            
            bfb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
                    // Starts MainActivity without finishing this activity, so this screen stays in
                    // the back stack.
                    Intent intent = new Intent(v.getContext(), MainActivity.class);
                    startActivityForResult(intent, 0);
                
            }
            });
                
            mFacebookCb.setOnClickListener(new View.OnClickListener() { 
                    public void onClick(View v) { 
                            onFacebookClick(); 
                    } 
            }); 

            Button btn = (Button) findViewById(R.id.button1); 
            btn.setOnClickListener(new View.OnClickListener() { 
                    public void onClick(View v) { 
                    	
                            String review = reviewEdit.getText().toString(); 
                            // Nothing happens unless the text is non-empty and the checkbox is
                            // checked, because the checked state stands in for a connected
                            // session.
                            if (!review.equals("")) { 
                                    if (mFacebookCb.isChecked()) { 
                                    		postToFacebook(review); 
                                    } 
                            } 
                    }
                    // The progress dialog shown here is closed by
                    // WallPostListener.
                    private void postToFacebook(String review) {
                    	mProgress.setMessage("Posting ..."); 
                        mProgress.show(); 

                        // The runner sends the request on its own thread, so WallPostListener's
                        // callbacks arrive off the UI thread.
                        AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook); 
                        Bundle params = new Bundle(); 
                        params.putString("message", review); 
                        params.putString("name", "Building a Perfect Body Plan");
                        params.putString("caption", "fitness-site.example");
                        params.putString("link", "http://www.fitness-site.example/service/building-a-perfect-body-plan/");
                        params.putString("description","One of the greatest experiences in life is achieving personal goals that others said would be impossible to attain. Be proud of your success and share your story with others.");  
                        params.putString("picture","https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300"); 

                        // A POST to the "me/feed" graph path creates a wall post from the params
                        // above.
                        mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener()); 
                    }
            }); 
        }

        /** 
         * Called when the check box for Facebook is clicked 
         */ 
        private void onFacebookClick() { 
        	// By the time this runs, the click has already toggled the checkbox. When connected,
        	// the click unchecked it, so the "No" branch checks it again and "Yes" hands off to
        	// fbLogout.
        	if (mFacebook.isSessionValid()){ 
                AlertDialog.Builder builder = new AlertDialog.Builder(this); 
                builder.setMessage("Delete current Facebook connection?") 
                       .setCancelable(false) 
                       .setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
                           public void onClick(DialogInterface dialog, int id) { 
                                fbLogout(); 
                           } 
                       }) 
                       .setNegativeButton("No", new DialogInterface.OnClickListener() { 
                           public void onClick(DialogInterface dialog, int id) { 
                                dialog.cancel(); 
                                mFacebookCb.setChecked(true); 
                           }
                       });
                AlertDialog alert = builder.create();
                alert.show();
        	}
        	else{ 
                // Stays unchecked until FbLoginDialogListener.onComplete confirms the login.
                mFacebookCb.setChecked(false);

                mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener()); 
        	} 
        } 
        /**
         * Called after a login completes. Reads the profile with a blocking request on a new
         * thread, then reports through mFbHandler, which dismisses the "Finalizing" dialog.
         */
        private void getFbName() { 
            mProgress.setMessage("Finalizing ..."); 
            mProgress.show();

            new Thread() { 
                    @Override 
                    public void run() { 
                            String name = "";
                            // Starts as 1 (failure) and becomes 0 only after the name has been
                            // parsed, so any exception on the way leaves the message marked as a
                            // failure with an empty name.
                            int what = 1; 
                            try { 
                                    String me = mFacebook.request("me"); 
                                    final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

                                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue(); 
                                    name = jsonObj.getString("name"); 
                                    what = 0; 
                                    // views may only be changed on the UI thread
                                    final String postName = name;
                                    // The text view is changed through mRunOnUi because this code
                                    // runs on the worker thread.
                                    mRunOnUi.post(new Runnable() {
                                            public void run() {
                                                    reviewEdit.setText(postName+" is super tough."+" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
                                            }
                                    });
                            } catch (Exception ex) { 
                                    ex.printStackTrace(); 
                            } 
                            // Sent on both success and failure, so the progress dialog is always
                            // dismissed.
                            mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name)); 
                    } 
            }.start();
    } 

        /**
         * Runs the logout on a worker thread and reports 0 (success) or 1 (failure) to mHandler.
         */
        private void fbLogout() { 
        	mProgress.setMessage("Disconnecting from Facebook"); 
                mProgress.show();

                new Thread() { 
                        @Override 
                        public void run() { 
                        		// The saved session is cleared before logout is tried, so it is
                        		// gone even when logout throws.
                        		SessionStore.clear(Connect23.this); 

                                int what = 1; 
                                try {
                                        mFacebook.logout(Connect23.this); 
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
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menuweight, menu);
            // Returning true makes the inflated menu visible.
            return true;
        }
        @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			switch (item.getItemId()) {
			// Opens the radio dialog with the currently saved position as its argument; the choice
			// comes back through onPositiveClick.
			case R.id.menu_weight:
			    FragmentManager manager = getFragmentManager();
			    AlertDialogRadio alert = new AlertDialogRadio();
			    
                final Bundle b = new Bundle();
                SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
                
                // retrieve value
                int position = sharedPreferences.getInt("position", 0);
			    b.putInt("position", position);
			    alert.setArguments(b);
			    alert.show(manager, "alert_dialog_radio");
			    break;
				
			}
			// Returns true for every item, including ids not handled by the switch.
			return true;
		}
        /**
         * Saves the chosen position and starts a fresh Connect23 whose onCreate rebuilds the text
         * with the new Android.code entry. commit writes synchronously, so the value is stored
         * before the new instance reads it. The current instance is not finished.
         */
        @Override
        public void onPositiveClick(int position) {
    		// save value
    		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("position", position);
            editor.commit();
            Intent intent3 = new Intent(this,Connect23.class);
   			startActivityForResult(intent3, 0);
   	 
        }

        /**
         * Closes the progress dialog on completion and on every error.
         */
        private final class WallPostListener extends BaseRequestListener { 
                public void onFacebookError(FacebookError e) { 
                        onPostFailed(); 
                } 

                /**
                 * Runs from request callbacks off the UI thread, so the dialog and toast are
                 * handled through mRunOnUi.
                 */
                private void onPostFailed() { 
                        mRunOnUi.post(new Runnable() { 
                                public void run() { 
                                        mProgress.cancel(); 
                                        Toast.makeText(Connect23.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show(); 
                                } 
                        });
                } 
                public void onComplete(final String response) { 
                        boolean posted;
                        try {
                                // Any parsable JSON reply without an "error" key counts as posted,
                                // for example {"id":"1_2"}. Replies that fail to parse count as
                                // failures.
                                posted = !new JSONObject(response).has("error");
                        } catch (Exception e) {
                                posted = false;
                        }
                        if (!posted) {
                                onPostFailed();
                                return;
                        }
                        mRunOnUi.post(new Runnable() { 
                                public void run() { 
                                        mProgress.cancel(); 
                                        Toast toast = Toast.makeText(Connect23.this, "Posted to Facebook", Toast.LENGTH_SHORT); 
                                        toast.show(); 
                                } 
                        });
                } 
        } 

        private final class FbLoginDialogListener implements Facebook.DialogListener{ 
                public void onComplete(Bundle values) { 
                	// Saves the new session so that onCreate can restore it next time. "No Name"
                	// stays as the label until getFbName reports back through mFbHandler.
                	SessionStore.save(mFacebook, Connect23.this); 
                        mFacebookCb.setText("  Facebook (No Name)"); 
                        mFacebookCb.setChecked(true); 
                        mFacebookCb.setTextColor(Color.BLACK);
                        getFbName(); 
                } 

                /**
                 * Login errors and cancels all leave the checkbox unchecked, matching the
                 * unchecked state set in onFacebookClick.
                 */
                public void onFacebookError(FacebookError error) { 
                        Toast.makeText(Connect23.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
                        mFacebookCb.setChecked(false); 
                } 

                public void onError(DialogError e) { 
                        Toast.makeText(Connect23.this, "Facebook connection failed", Toast.LENGTH_SHORT).show(); 
                        mFacebookCb.setChecked(false); 
                } 

                public void onCancel() { 
                        mFacebookCb.setChecked(false); 
                } 

        } 

        /**
         * Created on the UI thread, so handleMessage may update views. msg.what is 0 with the name
         * in msg.obj after a successful lookup, and 1 otherwise.
         */
        private Handler mFbHandler = new Handler() { 
                public void handleMessage(Message msg) { 
                	mProgress.dismiss(); 
                        String toast = "Connected to Facebook";

                        if (msg.what == 0) { 
                                String username = (String)msg.obj; 
                                // An empty name is stored and shown as "No Name". On failure (what
                                // 1) the label keeps "No Name" and the toast omits the name.
                                username = (username.equals("")) ? "No Name" : username; 
                                SessionStore.saveName(username, Connect23.this); 

                                mFacebookCb.setText("  Facebook (" + username + ")"); 
                                toast += " as " + username; 
                        } 
                        Toast mFacebookToast = Toast.makeText(Connect23.this, toast, Toast.LENGTH_SHORT);
                        mFacebookToast.show(); 
                } 
        }; 

        /**
         * Handles fbLogout's result on the UI thread. On success (what 0) the checkbox is reset to
         * the grey "Not connected" state. On failure it is left as it is, although the stored
         * session was already cleared.
         */
        private Handler mHandler = new Handler() { 
                public void handleMessage(Message msg) { 
                	mProgress.dismiss(); 

                        if (msg.what == 1) { 
                                String toast = "Facebook logout failed";
                                Toast mFacebookToast =Toast.makeText(Connect23.this, toast, Toast.LENGTH_SHORT);
                                mFacebookToast.show(); 
                        } 
                        else { 
                                mFacebookCb.setChecked(false); 
                                mFacebookCb.setText("  Facebook (Not connected)"); 
                                mFacebookCb.setTextColor(Color.GRAY); 

                                String toast = "Disconnected from Facebook";
                                Toast mFacebookToast =Toast.makeText(Connect23.this, toast, Toast.LENGTH_SHORT);
                                mFacebookToast.show(); 
                        } 
                } 
        };

}
