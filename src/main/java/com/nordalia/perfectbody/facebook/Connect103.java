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
 * Shows the total of nineteen stored values as a share text and lets the user connect to Facebook
 * and post that text. As the AlertDialogRadio listener it also gets the choice made in the menu
 * dialog.
 */
public class Connect103 extends Activity implements
		AlertDialogRadio.AlertPositiveListener  {
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	// The Facebook permissions we need to request.
	private static final String[] PERMISSIONS = { "email", "public_profile","user_friends"};


	// Reference to the CheckBox
	private CheckBox mFacebookCb;
	
	// Reference to call Facebook's API methods
	private Facebook mFacebook;

	// Progress dialog to show user something is happening
	private ProgressDialog mProgress;

	int position,weight1,weight2,weight3,weight4,weight5,weight6,weight7,weight8,weight9,weight10,weight11,weight12,weight13,
	weight14,weight15,weight16,weight17,weight18,weight19,weight20,weight21,weight22,weight23,weight24,weight25,weight26,weight27,weight28;

	String string1,stringweight;

   double sum1;
	String share_name = "ANDROID_VERSION";

	// Used to execute runnables on the UI thread
	private Handler mRunOnUi = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fbmain);
		
		SharedPreferences preferences1 = getSharedPreferences(share_name, 0);
		position = preferences1.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		SharedPreferences weight = getSharedPreferences("weightW10D3", 0);

		String stringweight1 = weight.getString("wleg1", null);
		String stringweight2 = weight.getString("wleg2", null);
		String stringweight3 = weight.getString("wleg3", null);
		String stringweightF3= weight.getString("wlegF3", null);

		String stringweight4 = weight.getString("wleg4", null);
		String stringweight5 = weight.getString("wleg5", null);
		String stringweight6 = weight.getString("wleg6", null);
		String stringweightF6= weight.getString("wlegF6", null);

		String stringweight7 = weight.getString("wleg7", null);
		String stringweight8 = weight.getString("wleg8", null);
		String stringweight9 = weight.getString("wleg9", null);
		String stringweightF9= weight.getString("wlegF9", null);

		String stringweight10 = weight.getString("wleg10", null);
		String stringweight11 = weight.getString("wleg11", null);
		String stringweight12 = weight.getString("wleg12", null);
		String stringweightF12= weight.getString("wlegF12", null);

		String stringweight13 = weight.getString("wabs1", null);
		String stringweight14 = weight.getString("wabs2", null);
		String stringweightF14= weight.getString("wabsF2", null);
		// Missing or blank values become "0" so parseDouble below does not throw on null or on an
		// empty string. Any other non-numeric text still makes parseDouble throw.
		if (stringweight1 == null || stringweight1.trim().equals("")) {
			stringweight1 = "0";
		}
		if (stringweight2 == null || stringweight2.trim().equals("")) {
			stringweight2 = "0";
		}
		if (stringweight3 == null || stringweight3.trim().equals("")) {
			stringweight3 = "0";
		}
		if (stringweightF3 == null || stringweightF3.trim().equals("")) {
			stringweightF3 = "0";
		}

		if (stringweight4 == null || stringweight4.trim().equals("")) {
			stringweight4 = "0";
		}
		if (stringweight5 == null || stringweight5.trim().equals("")) {
			stringweight5 = "0";
		}
		if (stringweight6 == null || stringweight6.trim().equals("")) {
			stringweight6 = "0";
		}
		if (stringweightF6 == null || stringweightF6.trim().equals("")) {
			stringweightF6 = "0";
		}

		if (stringweight7 == null || stringweight7.trim().equals("")) {
			stringweight7 = "0";
		}
		if (stringweight8 == null || stringweight8.trim().equals("")) {
			stringweight8 = "0";
		}
		if (stringweight9 == null || stringweight9.trim().equals("")) {
			stringweight9 = "0";
		}
		if (stringweightF9 == null || stringweightF9.trim().equals("")) {
			stringweightF9 = "0";
		}

		if (stringweight10 == null || stringweight10.trim().equals("")) {
			stringweight10 = "0";
		}
		if (stringweight11 == null || stringweight11.trim().equals("")) {
			stringweight11 = "0";
		}
		if (stringweight12 == null || stringweight12.trim().equals("")) {
			stringweight12 = "0";
		}
		if (stringweightF12 == null || stringweightF12.trim().equals("")) {
			stringweightF12 = "0";
		}

		if (stringweight13 == null || stringweight13.trim().equals("")) {
			stringweight13 = "0";
		}
		if (stringweight14 == null || stringweight14.trim().equals("")) {
			stringweight14 = "0";
		}

		if (stringweightF14 == null || stringweightF14.trim().equals("")) {
			stringweightF14 = "0";
		}

		double legD1 =  Double.parseDouble(stringweight1);
		double legD2 =  Double.parseDouble(stringweight2);
		double legD3 =  Double.parseDouble(stringweight3);
		double legDF3 =  Double.parseDouble(stringweightF3);
		double legD4 =  Double.parseDouble(stringweight4);
		double legD5 =  Double.parseDouble(stringweight5);
		double legD6 =  Double.parseDouble(stringweight6);
		double legDF6 =  Double.parseDouble(stringweightF6);

		double legW1 =  Double.parseDouble(stringweight7);
		double legW2 =  Double.parseDouble(stringweight8);
		double legW3 =  Double.parseDouble(stringweight9);
		double legWF3 =  Double.parseDouble(stringweightF9);
		double legW4 =  Double.parseDouble(stringweight10);
		double legW5 =  Double.parseDouble(stringweight11);
		double legW6 =  Double.parseDouble(stringweight12);
		double legWF6 =  Double.parseDouble(stringweightF12);


		double absA1 =  Double.parseDouble(stringweight13);
		double absA2 =  Double.parseDouble(stringweight14);
		double absAF2 =  Double.parseDouble(stringweightF14);
		// Every stored value counts once. For example, nineteen values of 10 give 190.0.
		sum1=legD1+legD2+legD3+legDF3+legD4+legD5+legD6+legDF6+legW1+legW2+legW3+
				legWF3+legW4+legW5+legW6+legWF6+absA1+absA2+absAF2;
		//now formatting the sum1
		DecimalFormat df=(DecimalFormat)DecimalFormat.getInstance(Locale.US);
		df.applyPattern("000000");
		String strsum1 = df.format(sum1);
		// The pattern rounds to a whole number and pads to six digits, so 1234.5 prints "001234"
		// (half-even rounding). A sum of 1,000,000 or more has more than six digits, and the
		// substring keeps only the last six. This output only goes to the log; the view text uses
		// the unformatted double.
		System.out.println(strsum1.substring(strsum1.length()-6));

		// sum1 is joined as a double, so a total of 190 shows as "190.0". The stored position
		// indexes Android.code, so it must stay inside that array's bounds.
		reviewEdit.setText("     Well Done! You are Typhoon! " + sum1 + Android.code[position] +" lifting with Building a Perfect Body Workout Plan for Android");


		// We are going to let the user choose if they want the app to
		// post a update to their Facebook wall.
		// This Checkbox will determine if we do that
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		
		// Used to display progress to the user between long running calls
		// to the server. If we don't show progress, it looks like the app
		// is doing nothing.
		mProgress = new ProgressDialog(this);
		
		// Create an instance of the Facebook helper class
		mFacebook = new Facebook(APP_ID);
		// Check user's session info and restore it if found
		SessionStore.restore(mFacebook, this);
		
		// If session is still valid, make sure user's checkbox is checked
		// and display their name that Facebook returned
		if(mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);

			// Display their name as the checkbox label
			String name = SessionStore.getName(this);
		
			// The stored name is blank
			if(name.equals("")) {
				name = "Unknown";
			}
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);

			// A restored session replaces the text set above with one that starts with the saved
			// name.
			reviewEdit.setText(name + " is a Typhoon."+" He worked out today with "+sum1 + Android.code[position] +" using Building a Perfect Body Workout Plan for Android");

		}
		
		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(v.getContext(),MainActivity.class);
				// Request code 0 is used, and this activity stays on the back stack under
				// MainActivity.
				startActivityForResult(intent, 0);
			}
		});

		// Add a listener for when the user checks/unchecks the Facebook button
		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});
		
		// User clicked the "Post To Facebook" button so post a message to 
		// the user's Facebook wall.
		Button poster = (Button) findViewById(R.id.button1);
		poster.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Update status on Facebook only if the user logged in
				if(mFacebookCb.isChecked()) {
					String message = reviewEdit.getText().toString();
					// An empty text is never posted.
					if(!message.equals("")) {
						postToFacebook(message);
					}
				}
			}

			private void postToFacebook(String message) {
				
				// Show a progress dialog because the request could
				// take a while.
				mProgress.setMessage("Posting ...");
				// Dismissed in WallPostListener when the post completes.
				mProgress.show();
				// Create a new asynchronous Facebook runner. This is used 
				// for non blocking API calls so the app's UI doesn't stall.
				AsyncFacebookRunner mAsyncFbRunner =
						new AsyncFacebookRunner(mFacebook);
				// Create the Bundle of parameters you will send to the
				// wall API call. The parameters in this Bundle will be
				// POST'd over the connection when we make the API call.
				
				Bundle params = new Bundle();

				// Now we add the message we passed into this method to
				// the wall object. The Facebook API knows this is the user's
				// wall because we will call this method through their active
				// Facebook account.

				
				params.putString("message", message);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitplan.example");
				params.putString("link","http://www.fitplan.example/service/building-a-perfect-body-plan/");
				params.putString("description", "I'd rather be a failure at something I enjoy than a success at something I hate. - George Burns");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

				// Now make the API call through the Facebook object and we
				// will receive notification if it succeeds or fails.
				// params: name of api, bundle of params, HTTP method to use,
				// callback

				mAsyncFbRunner.request("me/feed", params, "POST", 
						new WallPostListener());  				
			}
		});		
	}
	
	
	/*
	 * When the user clicks our checkbox and is already logged in,
	 * we ask whether they want to log out. If so, we log the user
	 * out, otherwise we just leave them logged in. If they are not
	 * logged in, we start the login.
	 */
	private void onFacebookClick() {

		// A live session leads to a logout prompt. Otherwise login starts, and
		// FbLoginDialogListener checks the box again only if login succeeds.
		if(mFacebook.isSessionValid()) {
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
	    	                // Clicking the box already unchecked it before this dialog opened, so
	    	                // "No" checks it again to match the session that is still live.
	    	                mFacebookCb.setChecked(true);
	    	            }
	    	        });
	    	 AlertDialog alert = builder.create();
	    	 alert.show();
		} else {

			// Reset CB state, it will get set again if the login is successful
			mFacebookCb.setChecked(false);

			// User is not logged in, let's attempt the login with the
			// permissions listed in PERMISSIONS.
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}
	}
	
	/*
	 * Call the me endpoint to retrieve the user's name to display.
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();
		new Thread() {
			@Override 
			public void run() {
				String name = "";
				// Stays 1 (failure) unless the profile was fetched and "name" was read without an
				// exception.
				int what = 1;
				try {
					
					// Get user's account profile
					String meString = mFacebook.request("me");
					// Only looks the view up here. The text change itself is posted to the UI
					// thread.
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					// Parse out their name
					JSONObject meJSON = (JSONObject) new JSONTokener(meString).nextValue();
					name = meJSON.getString("name");
					what = 0;
					// A final copy is needed because the Runnable captures it, and name is
					// assigned more than once.
					final String shownName = name;
					// Views may only be changed on the UI thread
					mRunOnUi.post(new Runnable() {
						public void run() {
							reviewEdit.setText(shownName + " is a Typhoon."+" He worked out today with "+sum1 + Android.code[position] +" using Building a Perfect Body Workout Plan for Android");
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Send back result to the main thread
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}
	
	/*
	 * Called when the session login completes so we can get the user's name or
	 * let them know login failed.
	 * 
	 * what = 0 (login success)
	 * what = 1 (login failure)
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			// Dismiss the progress dialog
			mProgress.dismiss();

			// The login to Facebook succeeded
			if(msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name is stored and shown as "No Name".
				if(username.equals("")) {
					username = "No Name";
				}
				// The name is saved only on success. On failure the box keeps the "No Name" label
				// set in onComplete.
				SessionStore.saveName(username, Connect103.this);
				mFacebookCb.setText("  Facebook (" + username + ")");

				// Pop up a Toast to notify the user
				Toast.makeText(Connect103.this, 
						"Connected to Facebook as " + username, 
						Toast.LENGTH_SHORT).show();
			} else {

				// Pop up a Toast to notify the user
				Toast.makeText(Connect103.this, 
						"Connected to Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	
	/*
	 * Log the user out of their account.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before logout runs, so it is gone even when logout
				// throws and the failure toast is shown.
				SessionStore.clear(Connect103.this);
				int what = 1;
				try {
					mFacebook.logout(Connect103.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}
	

	
	/*
	 * The Callback for notifying the application when log out 
	 * finishes.
	 * 
	 * what = 0 for success
	 * what = 1 for failure
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Dismiss the progress dialog
			mProgress.dismiss();
			
			// The log out request succeeded
			if(msg.what != 1) {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				
				// Pop up a Toast to notify the user
				Toast.makeText(Connect103.this, 
						"Disconnected from Facebook", 
						Toast.LENGTH_SHORT).show();
			} else {

				// Pop up a Toast to notify the user
				Toast.makeText(Connect103.this, 
						"Facebook logout failed", 
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	// Callback for the Facebook authorization dialog.
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		
		/*
		 * The onComplete method will be called if the login succeeded.
		 * We will save the session data to our session store.
		 */
		public void onComplete(Bundle values) {
			// The session is saved before the name lookup, so a later onCreate can restore it even
			// if getFbName fails.
			SessionStore.save(mFacebook, Connect103.this);
			
			// Change Facebook checkbox text to "No Name"
			mFacebookCb.setText("  Facebook (No Name)");

			// Change checkbox status to checked
			mFacebookCb.setChecked(true);

			// Change Facebook checkbox text color to black
			mFacebookCb.setTextColor(Color.BLACK);
			
			// Get the user's name for this session and display it.
			getFbName();
		}
         
		/*
		 * The onFacebookError method is called if the login failed
		 * in some way.
		 */
		public void onFacebookError(FacebookError e) {
			Toast.makeText(Connect103.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError e) {
			Toast.makeText(Connect103.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}
	
	
	/*
	 * Listener for the wall post request.
	 */
	private final class WallPostListener extends BaseRequestListener {

		/*
		 * Called when the posting to the wall completes.
		 */
		public void onComplete(final String response) {
			boolean posted = false;
			try {
				Object json = new JSONTokener(response).nextValue();
				posted = json instanceof JSONObject && !((JSONObject) json).has("error");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (!posted) {
				postFailed();
				return;
			}
			// Only do UI work on UI thread or you will get errors
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel(); 

					Toast.makeText(Connect103.this, "Posted to Facebook",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
			postFailed();
		}

		private void postFailed() {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect103.this, "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_weight:
		{
			FragmentManager managerweek = getFragmentManager();
			AlertDialogRadio
					alertDialogweek = new AlertDialogRadio();
			Bundle bundleweek = new Bundle();
			SharedPreferences preferences = getSharedPreferences(share_name, 0);
			// Reads the stored value again and shadows the field. The dialog therefore shows the
			// last committed choice.
			int position = preferences.getInt("position", 0);
			bundleweek.putInt("position", position);
			// set the arguments and show
			alertDialogweek.setArguments(bundleweek);
			alertDialogweek.show(managerweek, "alert_dialog_radio");
		}
		break;
		}
		// Returns true for every item, including items other than menu_weight.
		return true;
	}

	@Override
	public void onPositiveClick(int position) {
		SharedPreferences preferences = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("position", position);
		// commit writes synchronously, so the new instance started below reads the new position in
		// its onCreate.
		editor.commit();
		// A fresh instance rebuilds the text for the new position. This instance stays on the back
		// stack.
		Intent intent3 = new Intent(this,Connect103.class);
		startActivityForResult(intent3, 0);
	}
}
