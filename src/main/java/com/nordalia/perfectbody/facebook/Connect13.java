/*
 * Shows a workout summary built from saved weights and lets the user connect to Facebook and post
 * that summary to their feed. onCreate sums seventeen weight strings from the "weightW1D3"
 * preferences into sum1 and writes the message, with Android.code[position] appended, into the
 * review view. The checkbox drives the session: authorize leads to FbLoginDialogListener, then a
 * getFbName thread and mFbHandler; logout goes through a fbLogout thread and mHandler. Posting
 * uses AsyncFacebookRunner, and WallPostListener reports back through mRunOnUi. The options menu
 * edits the stored position through AlertDialogRadio, and onPositiveClick saves it and starts a
 * fresh instance.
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

public class Connect13 extends Activity  implements AlertDialogRadio.AlertPositiveListener {

	/**
	 * Passed to the Facebook constructor in onCreate; one session object per activity instance.
	 */
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Requested from the user in authorize when no valid session exists.
	 */
	private static final String[] PERMISSIONS = new String[] {"email",
            "public_profile", "user_friends"};

	/**
	 * The one session used by login, name lookup, posting and logout, including from background
	 * threads.
	 */
	private Facebook mFacebook;
	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	/**
	 * Built while the activity is constructed on the main thread, so runnables posted to it from
	 * request callbacks run where views may be touched.
	 */
	private Handler mRunOnUi = new Handler();
	/**
	 * Read from preferences in onCreate and used as an index into Android.code, whose value
	 * follows the sum in every message.
	 */
	int position;
	/**
	 * Preferences file holding "position", read here and written by onPositiveClick.
	 */
	String share_name = "ANDROID_VERSION";
    /**
     * Total of the seventeen saved weights, also read by the getFbName thread when it rebuilds the
     * message.
     */
    double sum1 ;
	String string1,stringweight;
	int ww1,ww2,ww3,ww4,ww5,ww6,ww7,ww8,ww9,ww10,ww11,ww12,ww13,ww14,ww15,ww16,ww17,ww18,ww19,ww20,ww21,ww22,ww23,ww24,ww25,ww26,ww27,ww28;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences prefs = getSharedPreferences(share_name,
				MODE_PRIVATE);
		 // A first launch with no stored key gives index 0.
		 position = prefs.getInt("position", 0);    //0 is the default value.
          
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		// sum up all saved leg and shoulder weights

		SharedPreferences weightpref1 = getSharedPreferences(
				"weightW1D3",MODE_PRIVATE); //Private for this app only
		// A key that was never saved comes back as null.
		String shouldwT01 = weightpref1.getString("wleg1", null);
		String shouldwT02 = weightpref1.getString("wlegF1", null);
		String shouldwT03 = weightpref1.getString("wleg2", null);
		String shouldwT04 = weightpref1.getString("wleg3", null);
		String shouldwT05 = weightpref1.getString("wleg4", null);
		String shouldwT06 = weightpref1.getString("wlegF4", null);
		String shouldwT07 = weightpref1.getString("wleg5", null);
		String shouldwT08 = weightpref1.getString("wleg6", null);
		String shouldwT09 = weightpref1.getString("wleg7", null);
		String shouldwT10 = weightpref1.getString("wlegF7", null);
		String shouldwT11 = weightpref1.getString("wshould1", null);
		String shouldwT12 = weightpref1.getString("wshould2", null);
		String shouldwT13 = weightpref1.getString("wshould3", null); 
		String shouldwT14 = weightpref1.getString("wshouldF3", null);
		String shouldwT15 = weightpref1.getString("wshould4", null);
		String shouldwT16 = weightpref1.getString("wshould5", null); 
		String shouldwT17 = weightpref1.getString("wshouldF5", null); 
		
		
		// Null or blank values become "0" so parseDouble below gets a number; any other
		// non-numeric text would still make it throw.
		if(shouldwT01 == null || shouldwT01.trim().equals("")) {
			shouldwT01 = "0"; 
		}		
		if(shouldwT02 == null || shouldwT02.trim().equals("")) {
			shouldwT02 = "0"; 
		}
		if(shouldwT03 == null || shouldwT03.trim().equals("")) {
			shouldwT03 = "0"; 
		}
		if(shouldwT04 == null || shouldwT04.trim().equals("")) {
			shouldwT04 = "0"; 
		}
		if(shouldwT05 == null || shouldwT05.trim().equals("")) {
			shouldwT05 = "0"; 
		}
		if(shouldwT06 == null || shouldwT06.trim().equals("")) {
			shouldwT06 = "0"; 
		}
		if(shouldwT07 == null || shouldwT07.trim().equals("")) {
			shouldwT07 = "0"; 
		}
		if(shouldwT08 == null || shouldwT08.trim().equals("")) {
			shouldwT08 = "0"; 
		}
		if(shouldwT09 == null || shouldwT09.trim().equals("")) {
			shouldwT09 = "0"; 
		}
		if(shouldwT10 == null || shouldwT10.trim().equals("")) {
			shouldwT10 = "0"; 
		}
		if(shouldwT11 == null || shouldwT11.trim().equals("")) {
			shouldwT11 = "0"; 
		}
		if(shouldwT12 == null || shouldwT12.trim().equals("")) {
			shouldwT12 = "0"; 
		}
		if(shouldwT13 == null || shouldwT13.trim().equals("")) {
			shouldwT13 = "0"; 
		}
		if(shouldwT14 == null || shouldwT14.trim().equals("")) {
			shouldwT14 = "0"; 
		}
		if(shouldwT15 == null || shouldwT15.trim().equals("")) {
			shouldwT15 = "0"; 
		}
		if(shouldwT16 == null || shouldwT16.trim().equals("")) {
			shouldwT16 = "0"; 
		}
		if(shouldwT17 == null || shouldwT17.trim().equals("")) {
			shouldwT17 = "0"; 
		}
		
		
		
		// Example: wleg1 "20", wshould1 "12.5" and the rest missing give 32.5, which string
		// concatenation later shows as "32.5".
		sum1 = Double.parseDouble(shouldwT01) + Double.parseDouble(shouldwT02) + Double.parseDouble(shouldwT03) + 
				Double.parseDouble(shouldwT04)+Double.parseDouble(shouldwT05)+Double.parseDouble(shouldwT06)+ 
				Double.parseDouble(shouldwT07)+Double.parseDouble(shouldwT08)+Double.parseDouble(shouldwT09)+ 
				Double.parseDouble(shouldwT10)+Double.parseDouble(shouldwT11)+Double.parseDouble(shouldwT12)+ 
				Double.parseDouble(shouldwT13)+Double.parseDouble(shouldwT14)+Double.parseDouble(shouldwT15)+ 
				Double.parseDouble(shouldwT16)+Double.parseDouble(shouldwT17) ;
		// The US locale and the "000000" pattern give at least six digits with no fraction; with
		// the default half-even rounding 32.5 becomes "000032". The result only goes to standard
		// output.
		DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		System.out.println( tmp1.substring(tmp1.length()-6) );

		// Anonymous text, replaced below when a stored session is valid.
		reviewEdit.setText("     Well Done! You are a freak! " + sum1 + (Android.code[position])
				+ " lifting with Building a Perfect Body Workout Plan for Android");
	
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		mFacebook = new Facebook(APP_ID);
		// Loads the saved token into mFacebook, so a returning user starts connected without
		// logging in again.
		SessionStore.restore(mFacebook, this);

		// The checkbox state mirrors whether a usable session exists.
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name + " is a freak." + 
				     " He worked out today with " + (sum1) + (Android.code[position]) 
				  + " using Building a Perfect Body Workout Plan for Android");
		}

		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
			}
		});
		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});
	
		// A post is sent only when the text is non-empty and the checkbox is checked; otherwise
		// the click does nothing.
		Button btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String userReview = reviewEdit.getText().toString();
			if (!userReview.equals("")) {
					if (mFacebookCb.isChecked()) {
						postToFacebook(userReview);
					}
                  
				
				}
			}
				
			
			private void postToFacebook(String message) {
				// The progress dialog stays up until WallPostListener.showResult cancels it.
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);
				Bundle params = new Bundle();
				params.putString("message", message);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "www.fitness-plans.example");
				params.putString("link",
						"http://www.fitness-plans.example/service/building-a-perfect-body-plan/");
				params.putString(
						"description",
						"Luck is a matter of preparation meeting opportunity. - Oprah Winfrey ");
				params.putString(
						"picture",
						"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				// Asynchronous POST to the user's feed; the listener is called back off the UI
				// thread.
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}
		});
	} // end of oncreate()

	/**
	 * A click has already flipped the checkbox. With a session, the user confirms logout, and "No"
	 * re-checks the box. Without one, the box stays unchecked until login succeeds.
	 */
	private void onFacebookClick() {
		if (mFacebook.isSessionValid()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Delete current Facebook connection?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
									fbLogout();
				}
			})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					mFacebookCb.setChecked(true);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
		}
	}

	/**
	 * Receives the authorize dialog's outcome. On success the session is saved before the name
	 * lookup; on error or cancel the box is left unchecked.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect13.this);			
			// Placeholder label shown until getFbName finishes.
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect13.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {
			Toast.makeText(Connect13.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * The blocking "me" request runs on a new thread. what becomes 0 only if the reply parses and
	 * has a "name", and the result is then handed to mFbHandler.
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
					// The view is looked up here, but its text is set only through runOnUiThread.
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;
					final String reviewText = name + " is a freak."
							+ " He worked out today with "+ (sum1) + (Android.code[position]) +
							" using Building a Perfect Body Workout Plan for Android";
					// views may only be changed on the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							reviewEdit.setText(reviewText);
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Sent on failure too, with what 1 and an empty name, so the progress dialog is
				// dismissed either way.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Runs on the main thread, because it was created there during construction. It closes the
	 * progress dialog and, on success, stores and shows the name.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name is saved and shown as "No Name".
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect13.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect13.this, "Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect13.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Receives fbLogout's result: 1 means logout threw; anything else resets the checkbox to the
	 * grey, disconnected look.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect13.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect13.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Logout runs on a new thread, and its outcome goes to mHandler as what 0 or 1.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before logout, so it is gone even when logout
				// throws.
				SessionStore.clear(Connect13.this);
				int what = 1;
				try {
					mFacebook.logout(Connect13.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Judges a feed post. A reply carrying an "error" key, or one that is not JSON, counts as
	 * failed.
	 */
	private final class WallPostListener extends BaseRequestListener {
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
		 * The callbacks run on the runner's thread, so the dialog and toast work is posted to
		 * mRunOnUi.
		 */
		private void showResult(final boolean posted) {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect13.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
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



	/**
	 * Only menu_weight does anything: it opens the radio dialog with the stored position as its
	 * argument. Every item still reports as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_weight:
			
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b=new Bundle();
			SharedPreferences prefs = getSharedPreferences(
					share_name,MODE_PRIVATE);
			    // This local shadows the field and is re-read from preferences, so the dialog
			    // starts at the last saved choice.
			    int position = prefs.getInt("position", 0);         //0 is the default value.
			    b.putInt("position", position ); 
			     //pass position to the Dialog
		    alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;
			
		default:
			break;
		}
		return true;
	}

	
	/**
	 * Called by the dialog with the chosen index. commit writes synchronously, so the new
	 * Connect13 reads the new position in its onCreate; this instance is not finished and stays
	 * beneath it.
	 */
	@Override
	public void onPositiveClick(int position) {
				SharedPreferences prefs = getSharedPreferences(share_name,MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("position", position);
				editor.commit();

				Intent intent3 = new Intent(this, Connect13.class);
				startActivityForResult(intent3, 0);
			
	}

}
