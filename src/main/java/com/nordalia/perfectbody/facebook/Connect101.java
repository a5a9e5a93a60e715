/*
 * Sums eighteen stored weight values and shows them in a message with the chosen unit label, which
 * the user can post to their Facebook feed after connecting. onCreate reads the unit index and the
 * weights from SharedPreferences, builds the text, restores any saved session and wires up the
 * buttons. Connecting goes through authorize, then FbLoginDialogListener, then getFbName on a
 * background thread, whose result reaches the UI through mFbHandler. Logout runs fbLogout on its
 * own thread and reports through mHandler, while posting runs asynchronously and WallPostListener
 * closes the progress dialog. Picking a unit from the menu saves it and starts a fresh instance of
 * this activity.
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

public class Connect101 extends Activity implements AlertDialogRadio.AlertPositiveListener{
            
	/**
	 * Index into Android.code, loaded from the "position" preference in onCreate; Android.code has
	 * two entries, so only 0 or 1 builds the message without an index exception.
	 */
	int position;
	/**
	 * Passed to the Facebook constructor in onCreate.
	 */
	private final static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permissions requested by authorize in onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] {"email", "public_profile", "user_friends"};
	
    private Facebook mFacebook;
    private CheckBox mFacebookCb;
    /**
     * Shared by login finalization, logout and posting; each path shows it, and the matching
     * handler or listener dismisses or cancels it.
     */
    private ProgressDialog mProgress;
    String stringweight;	
    String string1;
    /**
     * Total of the eighteen stored weights, set in onCreate and read again when getFbName rewrites
     * the message.
     */
    double sum1;
    int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10, ww11, ww12, ww13, ww14,
        ww15, ww16, ww17, ww18, ww19, ww20, ww21, ww22, ww23, ww24, ww25, ww26, ww27, ww28;
    /**
     * Created while the activity is constructed on the main thread, so WallPostListener posts its
     * dialog and toast work through it onto the UI thread.
     */
    private Handler mRunOnUi = new Handler();
	/**
	 * Name of the preferences file holding the unit index; onCreate, the menu and onPositiveClick
	 * all use it.
	 */
	String share_name = "ANDROID_VERSION";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbmain);
        
        SharedPreferences prefs = getSharedPreferences(share_name, Context.MODE_PRIVATE);
        position = prefs.getInt("position", 0); //0 is the default value.
        
        // Each of the eighteen keys may be absent, in which case getString returns the null
        // default.
        SharedPreferences weightW10D1 = getSharedPreferences("weightW10D1", MODE_PRIVATE);
		String string1 = weightW10D1.getString("wchest1", null);
		String string2 = weightW10D1.getString("wchest2", null);
		String string3 = weightW10D1.getString("wchest3", null);
		String string4 = weightW10D1.getString("wchest4", null);
		String string5 = weightW10D1.getString("wchestF4", null);
		String string6 = weightW10D1.getString("wchest5", null);
		String string7 = weightW10D1.getString("wchest6", null);
		String string8 = weightW10D1.getString("wchestF6", null);
		String string9 = weightW10D1.getString("wshould1", null);
		String string10 = weightW10D1.getString("wshould2", null);
		String string11 = weightW10D1.getString("wshould3", null);
		String string12 = weightW10D1.getString("wshouldF3", null);
		String string13 = weightW10D1.getString("wshould4", null);
		String string14 = weightW10D1.getString("wshould5", null);
		String string15 = weightW10D1.getString("wshouldF5", null);
		String string16 = weightW10D1.getString("wtriceps4", null);
		String string17 = weightW10D1.getString("wtriceps5", null);
		String string18 = weightW10D1.getString("wtricepsF5", null);
		
		 // Missing or blank entries become "0" so that parseDouble does not throw on them; text
		 // that is not a number still makes parseDouble throw NumberFormatException.
		 if (string1 == null || string1.trim().equals("")) string1 = "0";
   	     if (string2 == null || string2.trim().equals("")) string2 = "0";
   	     if (string3 == null || string3.trim().equals("")) string3 = "0";
   	     if (string4 == null || string4.trim().equals("")) string4 = "0";
   	     if (string5 == null || string5.trim().equals("")) string5 = "0";
   	     if (string6 == null || string6.trim().equals("")) string6 = "0";
   	     if (string7 == null || string7.trim().equals("")) string7 = "0";
   	     if (string8 == null || string8.trim().equals("")) string8 = "0";
   	     if (string9 == null || string9.trim().equals("")) string9 = "0";
   	     if (string10 == null || string10.trim().equals("")) string10 = "0";
   	     if (string11 == null || string11.trim().equals("")) string11 = "0";
   	     if (string12 == null || string12.trim().equals("")) string12 = "0";
   	     if (string13 == null || string13.trim().equals("")) string13 = "0";
   	     if (string14 == null || string14.trim().equals("")) string14 = "0";
   	     if (string15 == null || string15.trim().equals("")) string15 = "0";
   	     if (string16 == null || string16.trim().equals("")) string16 = "0";
   	     if (string17 == null || string17.trim().equals("")) string17 = "0";
   	     if (string18 == null || string18.trim().equals("")) string18 = "0";
		 
		
	    // For example, if wchest1 is "20", wshould1 is "12.5" and every other entry is empty, sum1
	    // is 32.5.
	    sum1 = (Double.parseDouble(string1)+Double.parseDouble(string2)+Double.parseDouble(string3)+Double.parseDouble(string4)+Double.parseDouble(string5)
		      +Double.parseDouble(string6)+Double.parseDouble(string7)+Double.parseDouble(string8)+Double.parseDouble(string9)+Double.parseDouble(string10)
		      +Double.parseDouble(string11)+Double.parseDouble(string12)+Double.parseDouble(string13)+Double.parseDouble(string14)+Double.parseDouble(string15)
		      +Double.parseDouble(string16)+Double.parseDouble(string17)+Double.parseDouble(string18));
	    
	    
	    // Formats with US symbols and pads to at least six integer digits, rounding away the
	    // fraction (1234.7 becomes "001235"); the result is only printed to standard output and
	    // never shown on screen.
	    DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
	    formater.applyPattern( "000000" );
	    String tmp1 = formater.format(sum1);
	    System.out.println(tmp1.substring(tmp1.length() - 6));
	    
        
      final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
      // sum1 is concatenated through Double.toString with no space before the unit, so 32.5 with
      // position 1 reads "32.5Kg".
      reviewEdit.setText("     Well Done! You are a dragon! " + sum1 + Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");

        mFacebookCb = (CheckBox)findViewById(R.id.cb_facebook);

        // Create a progress dialog
        mProgress = new ProgressDialog(this);

        // Create the Facebook Object using the app id.
        mFacebook = new Facebook(APP_ID);

        // restore session if one exists
        SessionStore.restore(mFacebook, this);
        // A restored valid session checks the box and switches the message to the named form; an
        // empty saved name is shown as "Unknown".
        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);
            String name = SessionStore.getName(this);
            name = (name.equals("")) ? "Unknown" : name;
            mFacebookCb.setText("  Facebook  (" + name + ")");
            mFacebookCb.setTextColor(Color.BLACK);
            reviewEdit.setText(name +" is a dragon."+ " He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android" );
        }
        
        // Starts MainActivity with request code 0; this activity is not finished, so it stays
        // beneath it.
        Button bfb = (Button)findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
				
			}
        });
        

        // A click toggles the box before this runs, so onFacebookClick sets the checked state
        // itself instead of trusting it.
        mFacebookCb.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                onFacebookClick();
            }
        });
        

        
        Button button1 = (Button)findViewById(R.id.button1);
        button1.setOnClickListener(new android.view.View.OnClickListener() {
       
			public void onClick(View v) {
                // Posts the text as it is at click time, which may already be the named form set
                // by getFbName; an empty message or an unchecked box makes the click do nothing.
                String review = reviewEdit.getText().toString();
                if (!review.equals("")) {
                    // post on user's wall.
                    if (mFacebookCb.isChecked()) {
                        postToFacebook(review);
                    }
                }
            }

			private void postToFacebook(String review) {
				// The progress dialog is closed only by WallPostListener.
				mProgress.setMessage("Posting ...");
                mProgress.show();
                // The POST to "me/feed" runs off the UI thread; besides the message, the bundle
                // carries the name, caption, link, description and picture fields of the shared
                // link.
                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                Bundle params = new Bundle();

                params.putString("message", review);  
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "workout-site.example");
                params.putString("link", "http://www.workout-site.example/service/building-a-perfect-body-plan/");
                params.putString("description", "If you don't make mistakes, you aren't really trying.");
               params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                          
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());

				
			}
        });
    }

    /**
     * With a valid session, asks before logging out, and "No" re-checks the box that the click
     * just cleared. Without one, it unchecks the box and starts authorization; only
     * FbLoginDialogListener.onComplete checks it again.
     */
    private void onFacebookClick() {
    	
        if (mFacebook.isSessionValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the user must pick Yes or No and the checkbox state is always
            // settled by one of the two listeners.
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
            final AlertDialog alert = builder.create();

            alert.show();
        } else { // no valid session, so we need to log in.
            mFacebookCb.setChecked(false);
            mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }
    }
    
    // FB stuff
   
    private Handler mFbHandler = new Handler() {
        // what 0 means the name was fetched: it is saved (empty becomes "No Name") and shown on
        // the box. what 1 leaves the "No Name" label set by onComplete.
        public void handleMessage(android.os.Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String)msg.obj;
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect101.this);
                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect101.this, "Connected to Facebook as " + username,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Connect101.this, "Connected to Facebook",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The "me" request blocks on the network, so it runs on a new thread. On success the message
     * is rewritten through runOnUiThread and what 0 is sent with the name. On any exception, what
     * stays 1 and name stays "".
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
                    // Only the lookup happens on this thread; setText is deferred to runOnUiThread
                    // below.
                    final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
                    // The response must parse to a JSON object with a "name" key; otherwise the
                    // exception is caught below and what stays 1.
                    JSONObject jsonObj = (JSONObject)new JSONTokener(me).nextValue();
                    name = jsonObj.getString("name");
                   
                    what = 0;
                    
                    // views may only be touched on the UI thread
                    final String displayName = name;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            reviewEdit.setText(displayName +" is a dragon." + " He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android" );
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Sent after the try/catch, so mFbHandler dismisses the progress dialog on success
                // and on failure alike.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

    // Logout from Facebook
    private void fbLogout() {
        // Runs the logout on a new thread and reports to mHandler with what 0 on success or 1 if
        // logout threw.
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();
        new Thread() {
            @Override
            public void run() {
                // Cleared before the network logout, so the stored session is gone even when
                // logout fails.
                SessionStore.clear(Connect101.this);
                int what = 1;
                try {
                    mFacebook.logout(Connect101.this);
                    what = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }

    // Handler to handle the response from logout
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 1) { // error
                Toast.makeText(Connect101.this, "Facebook logout failed", Toast.LENGTH_SHORT)
                        .show();
            } else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect101.this, "Disconnected from Facebook",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /*
     * fb authorization dialog
     */
    private final class FbLoginDialogListener implements Facebook.DialogListener {
        /**
         * Persists the new session and checks the box, then getFbName replaces the "No Name"
         * placeholder.
         */
        public void onComplete(Bundle values) {
            SessionStore.save(mFacebook, Connect101.this);
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);
            mFacebookCb.setTextColor(Color.BLACK);
            getFbName();
        }

        /**
         * Both error callbacks and onCancel leave the box unchecked, matching the state
         * onFacebookClick set before authorizing.
         */
        public void onFacebookError(FacebookError e) {
            Toast.makeText(Connect101.this, "Facebook connection failed", Toast.LENGTH_SHORT)
                    .show();
            mFacebookCb.setChecked(false);
        }

        public void onError(DialogError e) {
            Toast.makeText(Connect101.this, "Facebook connection failed", Toast.LENGTH_SHORT)
                    .show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
            mFacebookCb.setChecked(false);
        }

    }

    /*
     * Callback after wall posting is done. Turn off the indeterminate progress
     * indicator and show a toast message.
     */
    private final class WallPostListener extends BaseRequestListener {
        /**
         * A response that cannot be parsed, or that contains an "error" key, counts as a failure;
         * a response like {"id":"1_2"} counts as posted.
         */
        public void onComplete(final String response) {
            boolean ok;
            try {
                ok = !new JSONObject(response).has("error");
            } catch (Exception e) {
                ok = false;
            }
            // Final copy so the anonymous Runnable can read the result.
            final boolean posted = ok;
            mRunOnUi.post(new Runnable() {
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect101.this,
                            posted ? "Posted to Facebook" : "Posting to Facebook failed",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }

        public void onFacebookError(FacebookError e) {
            postFailed();
        }

        /**
         * Like onComplete, hands the cancel and toast to mRunOnUi because the callback does not
         * run on the UI thread.
         */
        private void postFailed() {
            mRunOnUi.post(new Runnable() {
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect101.this, "Posting to Facebook failed",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    
 
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{ 
	  switch (item.getItemId()) 
	  {
	  // Opens AlertDialogRadio preset with the saved index under "position"; the user's choice
	  // comes back through onPositiveClick.
	  case R.id.menu_weight:
	      
		  FragmentManager manager = getFragmentManager();
          AlertDialogRadio alert = new AlertDialogRadio();
          SharedPreferences prefs = getSharedPreferences(share_name, Context.MODE_PRIVATE);
          int position = prefs.getInt("position", 0); //0 is the default value.
          Bundle b  = new Bundle();
          b.putInt("position", position);
          alert.setArguments(b);
          alert.show(manager, "alert_dialog_radio");
		
	    break;
	  default: break;
	  }
	  return true;
	}

	@Override
	public void onPositiveClick(int position) {
		 SharedPreferences getshare = getSharedPreferences(share_name, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = getshare.edit();
         editor.putInt("position", position);
         editor.commit();
         
         Intent intent3 = new Intent(this, Connect101.class);
       	 startActivityForResult(intent3, 0);
		
	}
     
}
