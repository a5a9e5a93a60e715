/*
 * Adds up seventeen stored values from the "weightChest" preferences and lets the user post a
 * message with that total to their Facebook feed. onCreate computes the total and builds the
 * message text with the Android.code entry for the saved position. It also restores any saved
 * Facebook session and wires the buttons. The checkbox drives login (authorize, then
 * FbLoginDialogListener, getFbName and mFbHandler) or logout (fbLogout, then mHandler); the worker
 * threads hand their results back through handlers on the main thread. The post button sends the
 * text through AsyncFacebookRunner, and WallPostListener reports the result. The menu opens
 * AlertDialogRadio, and onPositiveClick stores the choice and starts this activity again so the
 * text is rebuilt.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

public class Connect11 extends Activity implements AlertDialogRadio.AlertPositiveListener{

	/**
	 * Index into Android.code, loaded from preferences in onCreate and also read by getFbName's
	 * worker thread when it rebuilds the message.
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
     * Total of the seventeen stored values, computed once in onCreate and reused by getFbName.
     */
    double sum1;
    String stringweight;
    
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Permissions requested by authorize in onFacebookClick.
     */
    private static final String[] PERMISSIONS = { "email", "public_profile", "user_friends"};
    
    private Facebook mFacebook;
    private ProgressDialog mProgress;

    private CheckBox mFacebookCb;
    
    /**
     * Created during field initialization, so it is bound to the thread that constructs the
     * activity; worker threads post view updates through it.
     */
    private Handler mRunOnUi = new Handler();
    String string1;
    /**
     * Name of the preferences file holding the "position" key, which onPositiveClick writes and
     * onCreate and the menu handler read.
     */
    String share_name = "ANDROID_VERSION";
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.fbmain);
     

     // Defaults to 0 when nothing is saved, so the first launch uses the first entry of
     // Android.code.
     SharedPreferences sharedPreferences = getSharedPreferences(share_name, Activity.MODE_PRIVATE);
     position = sharedPreferences.getInt("position", 0);
   
		   final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		SharedPreferences wc = getSharedPreferences("weightChest", 
				Activity.MODE_PRIVATE);
      
      String wchest1 = wc.getString("wchest1", null);	
      String wchest2 = wc.getString("wchest2", null);	
      String wchest3 = wc.getString("wchest3", null);	
      String wchest4 = wc.getString("wchest4", null);	
      String wchestf4 = wc.getString("wchestF4", null);	
      String wchest5 = wc.getString("wchest5", null);	
      String wchest6 = wc.getString("wchest6", null);	
      String wchestf6 = wc.getString("wchestF6", null);	
      String wchest7 = wc.getString("wchest7", null);	
      String wchestf7 = wc.getString("wchestF7", null);	
      String wtriceps1 = wc.getString("wtriceps1", null);	
      String wtriceps2 = wc.getString("wtriceps2", null);	
      String wtriceps3 = wc.getString("wtriceps3", null);	
      String wtricepsf3 = wc.getString("wtricepsF3", null);	
      String wtriceps4 = wc.getString("wtriceps4", null);	
      String wtriceps5 = wc.getString("wtriceps5", null);	
      String wtricepsf5 = wc.getString("wtricepsF5", null);	
			
	      
	      // Missing or blank entries become "0" so each parseDouble below gets a number; a stored
	      // value that is not numeric still makes parseDouble throw NumberFormatException, which
	      // is not caught here.
	      if (wchest1 == null || wchest1.trim().equals("")) {
	    	  wchest1 = "0";
	      }
	      if (wchest2 == null || wchest2.trim().equals("")) {
	    	  wchest2 = "0";
	      }
	      if (wchest3 == null || wchest3.trim().equals("")) {
	    	  wchest3 = "0";
	      }
	      if (wchest4 == null || wchest4.trim().equals("")) {
	    	  wchest4 = "0";
	      }
	      if (wchestf4 == null || wchestf4.trim().equals("")) {
	    	  wchestf4 = "0";
	      }
	      if (wchest5 == null || wchest5.trim().equals("")) {
	    	  wchest5 = "0";
	      }
	      if (wchest6 == null || wchest6.trim().equals("")) {
	    	  wchest6 = "0";
	      }
	      if  (wchestf6 == null || wchestf6.trim().equals("")) {
	    	  wchestf6 = "0";
			}
	      
	    	if  (wchest7 == null || wchest7.trim().equals("")) {
		    	  wchest7 = "0";
				}
	    	if  (wchestf7 == null || wchestf7.trim().equals("")) {
		    	  wchestf7 = "0";
				}
	    	if  (wtriceps1 == null || wtriceps1.trim().equals("")) {
		    	  wtriceps1 = "0";
				}
	    	if  (wtriceps2 == null || wtriceps2.trim().equals("")) {
		    	  wtriceps2 = "0";
				}
	    	if  (wtriceps3 == null || wtriceps3.trim().equals("")) {
		    	  wtriceps3 = "0";
				}
	    	if  (wtricepsf3 == null || wtricepsf3.trim().equals("")) {
		    	  wtricepsf3 = "0";
				}
	    	if  (wtriceps4 == null || wtriceps4.trim().equals("")) {
		    	  wtriceps4 = "0";
				}
	    	if  (wtriceps5 == null || wtriceps5.trim().equals("")) {
		    	  wtriceps5 = "0";
				}
	    	if  (wtricepsf5 == null || wtricepsf5.trim().equals("")) {
		    	  wtricepsf5 = "0";
				}
	    	
	    	
	 
// Example: wchest1 = "50", wchest2 = "" and every other key missing gives 50 + 0 + … + 0 = 50.0.
sum1=  Double.parseDouble(wchest1)+Double.parseDouble(wchest2)+Double.parseDouble(wchest3)
		+Double.parseDouble(wchest4)+Double.parseDouble(wchestf4)+Double.parseDouble(wchest5)
		+Double.parseDouble(wchest6)+Double.parseDouble(wchestf6)+Double.parseDouble(wchest7)
		+Double.parseDouble(wchestf7)+Double.parseDouble(wtriceps1)+Double.parseDouble(wtriceps2)
		+Double.parseDouble(wtriceps3)+Double.parseDouble(wtricepsf3)+Double.parseDouble(wtriceps4)
		+Double.parseDouble(wtriceps5)+Double.parseDouble(wtricepsf5);
	       
	
	
	DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
// The pattern forces at least six integer digits and no fraction, so 50.0 formats as "000050";
// totals of a million or more give longer strings, and the substring below keeps only the last six
// characters.
formater.applyPattern("000000");


String tmp1 = formater.format(sum1);

System.out.println(tmp1.substring(tmp1.length()-6));
// Text used when no session is restored; sum1 is concatenated as a double, so 50.0 appears as
// "50.0", followed directly by the Android.code entry.
reviewEdit.setText("     Well Done! You are a monster! " + sum1 + Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");
 
         
        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);

        mProgress = new ProgressDialog(this);

        mFacebook = new Facebook(APP_ID);

        // The saved session must be restored before isSessionValid is checked; when it is valid,
        // the checkbox, its label and the message switch to the saved name.
        SessionStore.restore(mFacebook, this);
       if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);

            String name = SessionStore.getName(this);

            // An empty saved name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;

            mFacebookCb.setText("  Facebook  (" + name + ")");

           
            
            mFacebookCb.setTextColor(Color.BLACK);
            reviewEdit.setText(name + " is a monster." + " He worked out today with " + sum1 + Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
        }

        Button bfb =(Button)findViewById(R.id.buttonexit);
		 bfb.setOnClickListener(new OnClickListener() {
			 
	 			@Override
	 			 public void onClick(View v) {
	 			// Starts MainActivity with request code 0.
	 			Intent intent = new Intent(v.getContext(), MainActivity.class);
	 		    startActivityForResult(intent, 0);
	 			
						}
					});
       
        // Clicking a CheckBox toggles its checked state before this listener runs, so
        // onFacebookClick sets the state back explicitly.
        mFacebookCb.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                onFacebookClick();
            }
        });

        Button postButton = (Button) findViewById(R.id.button1);
      
        postButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Uses the text as currently shown, which getFbName may already have replaced with
                // the version that includes the user's name.
                String review = reviewEdit.getText().toString();
               
                // When the text is empty or the checkbox is unchecked, nothing happens: no
                // progress dialog and no message.
                if (!review.equals("")) {
                    if (mFacebookCb.isChecked()) {
                        postToFacebook(review);
                    }
                }
               
             
            }

			// The progress dialog shown here stays up until WallPostListener.showResult cancels it
			// on the main thread.
			private void postToFacebook(String review) {
                mProgress.setMessage("Posting ...");
                mProgress.show();

                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);

                Bundle params = new Bundle();

                params.putString("message", review);
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "www.workout-apps.example");
                params.putString("link", "https://play.google.com/store/apps/details?id=com.example.workout");
                params.putString("description", "The secret of getting ahead is getting started. - Mark Twain ");
                params.putString("picture", "https://images.workout-apps.example/app-icon.png");
                // Each bundle entry becomes a field of the POST to "me/feed"; the runner sends it
                // asynchronously and reports to WallPostListener.
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }

    });
     
	}
	   /**
	    * Runs after the click has already toggled the box. With a valid session it asks for
	    * confirmation, and "No" re-checks the box. Without one, the box stays unchecked until
	    * FbLoginDialogListener.onComplete checks it.
	    */
	   private void onFacebookClick() {
        if (mFacebook.isSessionValid()) {
        	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage("Delete current Facebook connection?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						fbLogout();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						mFacebookCb.setChecked(true);
					}
				});
			AlertDialog alert = alt_bld.create();
			alert.show();
            
        } else {
            mFacebookCb.setChecked(false);
            mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }
    }
         
   
	    
    /**
     * The profile is fetched on a worker thread because mFacebook.request blocks. what stays 1 and
     * name stays "" unless the request, the JSON parse and the "name" lookup all succeed. The
     * message update is posted through mRunOnUi, and the outcome goes to mFbHandler, which
     * dismisses the progress dialog.
     */
    private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread() {
            @Override public void run() {
                String name = "";
                int what = 1;

                try {
                    String me = mFacebook.request("me");
                    // Only the view reference is fetched on this thread; setText runs later on the
                    // main thread through mRunOnUi.
                    final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                    
                
                    
                    name = jsonObj.getString("name");
                    what = 0;
                  // Same wording as the valid-session text in onCreate, so the message looks the
                  // same after a fresh login.
                  final String text = name + " is a monster." + " He worked out today with " + sum1+ Android.code[position]+" using Building a Perfect Body Workout Plan for Android";
                  mRunOnUi.post(new Runnable() {
                      public void run() {
                          reviewEdit.setText(text);
                      }
                  });
                } 
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

    /**
     * The stored session is cleared before logout is called, so it stays cleared even when logout
     * throws and mHandler reports failure.
     */
    private void fbLogout() {

        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();

        new Thread() {
            @Override
            public void run() {
                SessionStore.clear(Connect11.this);

                int what = 1;

                try {
                    mFacebook.logout(Connect11.this);
                    what = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    }
                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }
    /**
     * Callbacks from the login dialog; an error or a cancel leaves the checkbox unchecked.
     */
    private final class FbLoginDialogListener implements DialogListener {
        public void onComplete(Bundle values) {
            SessionStore.save(mFacebook, Connect11.this);
            // Placeholder label, kept until mFbHandler replaces it with the fetched name.
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);

            mFacebookCb.setTextColor(Color.BLACK);
            getFbName();
        }

        public void onFacebookError(FacebookError error) {
            Toast.makeText(Connect11.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onError(DialogError error) {
            Toast.makeText(Connect11.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
            mFacebookCb.setChecked(false);
        }
    }
    private final class WallPostListener extends BaseRequestListener {
        /**
         * A response counts as posted only if it parses as a JSON object without an "error" key.
         * For example, {"id":"1"} gives true, {"error":{}} gives false, and text that is not JSON
         * gives false.
         */
        public void onComplete(final String response) {
            boolean posted;
            try {
                posted = !new JSONObject(response).has("error");
            } catch (Exception e) {
                posted = false;
            }
            showResult(posted);
        }

        public void onFacebookError(FacebookError e) {
            showResult(false);
        }

        /**
         * Dismissing the dialog and showing the toast are routed through mRunOnUi, the main-thread
         * handler, whichever thread delivers the callback.
         */
        private void showResult(final boolean posted) {
            mRunOnUi.post(new Runnable() {
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect11.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                   
                }
            });
        }
    }  
      
    
    /**
     * what 0 means a name was fetched: an empty name becomes "No Name" and is saved so onCreate
     * can show it after a restore. Otherwise the label keeps the "No Name" placeholder that
     * onComplete set.
     */
    private Handler mFbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            
            if (msg.what == 0) {
                String username = (String) msg.obj;
                username = (username.equals("")) ? "No Name" : username;

                SessionStore.saveName(username, Connect11.this);

                mFacebookCb.setText("  Facebook (" + username + ")");

                Toast.makeText(Connect11.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(Connect11.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
            }
           
        }
    };

    /**
     * what 1 means logout threw: the store was already cleared by fbLogout, but the checkbox is
     * left untouched. On success the checkbox resets to an unchecked, gray "Not connected" label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();

            if (msg.what == 1) {
                Toast.makeText(Connect11.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
            }
            else {
                mFacebookCb.setChecked(false);
               
                mFacebookCb.setText("  Facebook (Not connected)");
             
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect11.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    };
    public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}
	/**
	 * Returns true for every item, but only menu_weight acts: it opens AlertDialogRadio with the
	 * saved position passed as its "position" argument.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			 SharedPreferences sharedPreferences = getSharedPreferences(share_name, Activity.MODE_PRIVATE);
		     // This local rereads the stored value and shadows the field of the same name.
		     int position = sharedPreferences.getInt("position", 0);
			b.putInt("position", position); 
			
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
				break;

			

		}
		return true;
		
	}
	/**
	 * Called by AlertDialogRadio with the chosen index. commit writes synchronously, so the new
	 * Connect11 started next reads the new position in onCreate and rebuilds the message with that
	 * Android.code entry.
	 */
	@Override
    public void onPositiveClick(int position) {
		
		
	     SharedPreferences 
         sharedPreferences = getSharedPreferences(share_name, 
        Activity.MODE_PRIVATE);
     Editor editor = sharedPreferences.edit();
     editor.putInt("position", position);
     editor.commit();
     Intent intent3 = new Intent(this, Connect11.class);
		  startActivityForResult(intent3, 0);
	

 }
      
}
