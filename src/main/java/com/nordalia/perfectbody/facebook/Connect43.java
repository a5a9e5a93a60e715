/*
 * Shows a congratulation message built from the workout weights stored for one day and lets the
 * user post it to their Facebook wall. onCreate sums nineteen stored weight strings, builds the
 * message, restores any saved Facebook session and wires the buttons; the checkbox starts login or
 * logout, and the post button sends the message through an asynchronous Graph request. Login, name
 * lookup and logout run off the main thread and report back through Handlers, which dismiss the
 * shared progress dialog and update the checkbox label. The options menu picks an index, saved in
 * preferences, that selects the Android.code entry appended after the total.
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
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

public class Connect43 extends Activity implements AlertDialogRadio.AlertPositiveListener{
	
	/**
	 * Receives the result of the "me/feed" POST made by postToFacebook and reports success or
	 * failure with a toast.
	 */
	private final class WallPostListener extends BaseRequestListener {
        public void onComplete(final String response) {
            boolean posted;
            try {
                // A reply that parses as JSON and has no "error" key counts as posted; a reply
                // that cannot be parsed counts as failed.
                posted = !new JSONObject(response).has("error");
            } catch (Exception e) {
                posted = false;
            }
            showResult(posted);
        }

        public void onFacebookError(FacebookError e) {
            showResult(false);
        }

        private void showResult(final boolean posted) {
            // mRunOnUi was created while the activity was being built on the main thread, so
            // posting to it moves the dialog and toast work onto that thread.
            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    
                    Toast.makeText(Connect43.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
	
	/**
	 * Handles the outcome of mFacebook.authorize started in onFacebookClick.
	 */
	private final class FbLoginDialogListener implements DialogListener {
        @Override
        public void onComplete(Bundle values) {
            // The session is saved before the name lookup so that a restart of the activity finds
            // it valid in onCreate.
            SessionStore.save(mFacebook, Connect43.this);
            // A placeholder label is shown until getFbName reports the real name through
            // mFbHandler.
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);
            mFacebookCb.setTextColor(Color.BLACK);
            getFbName();
        }

        @Override
        public void onFacebookError(FacebookError error) {
            Toast.makeText(Connect43.this, "Facebook connection failed", Toast.LENGTH_SHORT)
                    .show();
            // The box was unchecked before authorize was called; this keeps it unchecked so it
            // only shows checked after a successful login.
            mFacebookCb.setChecked(false);
        }

        @Override
        public void onError(DialogError e) {
            Toast.makeText(Connect43.this, "Facebook connection failed", Toast.LENGTH_SHORT)
                    .show();
            mFacebookCb.setChecked(false);
        }

        @Override
        public void onCancel() {
        	mFacebookCb.setChecked(false);
        }
    }
	
	private static final String APP_ID ="YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[] {
            "email", "public_profile", "user_friends" };

	private Facebook mFacebook;
    private ProgressDialog mProgress;
    private CheckBox mFacebookCb;
    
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
	double sum1;
	
	String string1, stringweight;
	int position;

    /**
     * Created on the main thread with the activity, so work posted here runs on the UI thread.
     */
    private Handler mRunOnUi = new Handler();
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.fbmain);
        
        // The index chosen in the menu dialog, defaulting to 0; share_name is set by its field
        // initializer before onCreate runs, despite being declared lower down.
        position = getSharedPreferences(share_name, 0).getInt("position", 0);
        
        final TextView reviewEdit=(TextView)findViewById(R.id.revieew);

		SharedPreferences weightPreferences1=getSharedPreferences("weightW4D3", 0);
		
		String WW1=weightPreferences1.getString("wleg1", null);
		String WW2=weightPreferences1.getString("wleg2", null);
		String WW3=weightPreferences1.getString("wleg3", null);
		String WW4=weightPreferences1.getString("wlegF3", null);
		String WW5=weightPreferences1.getString("wleg4", null);
		String WW6=weightPreferences1.getString("wleg5", null);
		String WW7=weightPreferences1.getString("wleg6", null);
		String WW8=weightPreferences1.getString("wlegF6", null);
		String WW9=weightPreferences1.getString("wleg7", null);
		String WW10=weightPreferences1.getString("wleg8", null);
		String WW11=weightPreferences1.getString("wleg9", null);
		String WW12=weightPreferences1.getString("wlegF9", null);
		String WW13=weightPreferences1.getString("wleg10", null);
		String WW14=weightPreferences1.getString("wleg11", null);
		String WW15=weightPreferences1.getString("wleg12", null);
		String WW16=weightPreferences1.getString("wlegF12", null);
		String WW17=weightPreferences1.getString("wabs1", null);
		String WW18=weightPreferences1.getString("wabs2", null);
		String WW19=weightPreferences1.getString("wabsF2", null);

		// Missing or blank entries count as zero so every parseDouble below gets a number.
		if(WW1==null||WW1.trim().equals(""))WW1="0";
		if(WW2==null||WW2.trim().equals(""))WW2="0";
		if(WW3==null||WW3.trim().equals(""))WW3="0";
		if(WW4==null||WW4.trim().equals(""))WW4="0";
		if(WW5==null||WW5.trim().equals(""))WW5="0";
		if(WW6==null||WW6.trim().equals(""))WW6="0";
		if(WW7==null||WW7.trim().equals(""))WW7="0";
		if(WW8==null||WW8.trim().equals(""))WW8="0";
		if(WW9==null||WW9.trim().equals(""))WW9="0";
		if(WW10==null||WW10.trim().equals(""))WW10="0";
		if(WW11==null||WW11.trim().equals(""))WW11="0";
		if(WW12==null||WW12.trim().equals(""))WW12="0";
		if(WW13==null||WW13.trim().equals(""))WW13="0";
		if(WW14==null||WW14.trim().equals(""))WW14="0";
		if(WW15==null||WW15.trim().equals(""))WW15="0";
		if(WW16==null||WW16.trim().equals(""))WW16="0";
		if(WW17==null||WW17.trim().equals(""))WW17="0";
		if(WW18==null||WW18.trim().equals(""))WW18="0";
		if(WW19==null||WW19.trim().equals(""))WW19="0";
		
		// Adds all nineteen values, e.g. 20, 30.5 and seventeen zeros give sum1 = 50.5.
		sum1=Double.parseDouble(WW1)+Double.parseDouble(WW2)+Double.parseDouble(WW3)
				+Double.parseDouble(WW4)+Double.parseDouble(WW5)+Double.parseDouble(WW6)
				+Double.parseDouble(WW7)+Double.parseDouble(WW8)+Double.parseDouble(WW9)
				+Double.parseDouble(WW10)+Double.parseDouble(WW11)+Double.parseDouble(WW12)
				+Double.parseDouble(WW13)+Double.parseDouble(WW14)+Double.parseDouble(WW15)
				+Double.parseDouble(WW16)+Double.parseDouble(WW17)+Double.parseDouble(WW18)
				+Double.parseDouble(WW19);
		
		DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);

        // Pads the total to at least six digits with no fraction, e.g. 37.0 becomes "000037"; the
        // substring then keeps the last six characters, so 1234567 prints as "234567".
        formater.applyPattern("000000");

        String tmp1 = formater.format(sum1);

        System.out.println(tmp1.substring(tmp1.length()-6));
		
		// sum1 is concatenated as a double, so a total of 37 appears as "37.0" followed by the
		// selected Android.code entry.
		reviewEdit.setText("     Well Done! You are a beast! "+ sum1+ Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");
		
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
        mProgress = new ProgressDialog(this);
        
        mFacebook = new Facebook(APP_ID);
        
        // Loads any session saved earlier by SessionStore.save; if it is still valid the box
        // starts checked and the message is rewritten with the stored name.
        SessionStore.restore(mFacebook, this);
        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);

            String name = SessionStore.getName(this);
            // An empty stored name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;
            mFacebookCb.setText("  Facebook  (" + name + ")");
            mFacebookCb.setTextColor(Color.BLACK);
            // Replaces the text set above, so a logged-in user sees their name in the message.
            reviewEdit.setText(name + " is a beast." +" He worked out today with "+sum1+Android.code[position]+ " using Building a Perfect Body Workout Plan for Android");
        }
        
        Button bfb=(Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens MainActivity with request code 0; this activity is not finished.
				startActivityForResult(intent, 0);
	}
});
        
        mFacebookCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFacebookClick();
            }
        });

        Button postBtn = (Button) findViewById(R.id.button1);
        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	final String review = reviewEdit.getText().toString();
            	
            	// Posting happens only when the message is non-empty and the Facebook box is
            	// checked; otherwise the click does nothing.
            	if (!review.equals("")) {
                    if (mFacebookCb.isChecked()) {
                        postToFacebook(review);
                    }
                }
            }
            
            private void postToFacebook(final String review) {
                // The progress dialog stays up until WallPostListener.showResult cancels it.
                mProgress.setMessage("Posting ...");
                mProgress.show();
                
                AsyncFacebookRunner  mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                
                Bundle params = new Bundle();
                params.putString("message", review);
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "workout-plans.example");
                params.putString("link", "http://www.workout-plans.example/service/building-a-perfect-body-plan/");
                params.putString("description", "If you always do what you have always done, you will always get what you have always got.");
                params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                // Returns at once; the request runs on another thread and its outcome arrives in
                // WallPostListener.
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }
        });
    }
    
    /**
     * A click has already toggled the checkbox, so each branch sets it back explicitly.
     */
    private  void onFacebookClick() {
    	
        // With a valid session the user is asked to confirm logout; "No" re-checks the box that
        // the click cleared.
        if (mFacebook.isSessionValid()) {
        	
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
        } else {
            mFacebookCb.setChecked(false);
            // Without a session, login is started; FbLoginDialogListener re-checks the box only on
            // success.
            mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }
    }
    
    /**
     * Fetches the user's profile on a worker thread because mFacebook.request blocks, then reports
     * to mFbHandler.
     */
    private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread() {
            @Override
            public void run() {
                String name = "";
                // Stays 1 unless the request and parsing both succeed; on failure name stays "".
                int what = 1;
                try {
                    String me = mFacebook.request("me");

                    final TextView reviewEdit=(TextView)findViewById(R.id.revieew);
            		
            		
                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                    name = jsonObj.getString("name");
                    what = 0;
                    final String fbName = name;
                    // Views may only be changed on the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rewrites the message with the fetched name, using the same sum1 and
                            // Android.code entry as onCreate.
                            reviewEdit.setText(fbName + " is a beast." +" He worked out today with "+sum1+Android.code[position]+ " using Building a Perfect Body Workout Plan for Android");
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Sent whether or not the lookup worked, so the progress dialog is always
                // dismissed.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }
    
    /**
     * Logs out on a worker thread and reports through mHandler with what 0 for success or 1 for
     * failure.
     */
    private void fbLogout() {
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();

        new Thread() {
            @Override
            public void run() {
                // The stored session is cleared before the logout call, so it is gone even if
                // logout then fails.
                SessionStore.clear(Connect43.this);
                int what = 1;
                try {
                    mFacebook.logout(Connect43.this);
                    what = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }
    
    /**
     * Runs on the main thread; dismisses the progress shown by getFbName.
     */
    private Handler mFbHandler = new Handler() {
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String) msg.obj;
                // An empty name is saved and shown as "No Name".
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect43.this);
                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect43.this,
                        "Connected to Facebook as " + username,
                        Toast.LENGTH_SHORT).show();
            } else {
                // On a failed lookup the label keeps the "(No Name)" text set by
                // FbLoginDialogListener.
                Toast.makeText(Connect43.this, "Connected to Facebook",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };
    
    /**
     * Finishes fbLogout on the main thread; only success resets the checkbox to unchecked and
     * grey.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 1) {
                Toast.makeText(Connect43.this, "Facebook logout failed",
                        Toast.LENGTH_SHORT).show();
            } else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect43.this,"Disconnected from Facebook",Toast.LENGTH_SHORT).show();
            }
        }
    };
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuweight, menu);
        return true;
     }
    
    /**
     * Preferences file holding the "position" index read in onCreate and written in
     * onPositiveClick.
     */
    String share_name = "ANDROID_VERSION";
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
	   switch (item.getItemId())
	    {
	   case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			// The current index is passed to the dialog in its arguments under "position"; this
			// local hides the field of the same name.
			int position = getSharedPreferences(share_name, 0).getInt("position", 0);
			b.putInt("position", position);
			alert.setArguments(b);
			
			alert.show(manager, "alert_dialog_radio");
			  break;
	    }
	    // Returns true for every item, including ones not handled above.
	    return true;
	}

	@Override
	public void onPositiveClick(int position) {
		
	
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("position", position);
		// commit writes synchronously, so the new activity started below reads the new index in
		// onCreate.
		editor.commit();
		
		// Starts a fresh Connect43 so the message is rebuilt with the chosen entry; the current
		// instance stays on the back stack.
		Intent intent3 = new Intent(this, Connect43.class);
		this.startActivityForResult(intent3, 0);
		
	}
}
