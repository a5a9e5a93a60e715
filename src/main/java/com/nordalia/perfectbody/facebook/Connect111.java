/*
 * Shows a shareable message built from eighteen stored weight values, and lets the user connect to
 * Facebook and post that message to their feed. onCreate sums the values from one preferences
 * file, builds the text from the sum and Android.code at the saved position, restores any stored
 * session, and wires the buttons and checkbox. The checkbox drives login through
 * FbLoginDialogListener and then getFbName, or logout through fbLogout. Network work runs on
 * background threads, which report back through mFbHandler, mHandler or mRunOnUi so that views
 * change only on the UI thread. Changing the saved position from the options menu restarts this
 * activity so the text is rebuilt.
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

public class Connect111 extends Activity implements
		AlertDialogRadio.AlertPositiveListener {
	/**
	 * Permissions requested when onFacebookClick calls authorize.
	 */
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };

	/**
	 * Provide your FB App ID here
	 */

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * Created in onCreate from APP_ID and given any stored session; every login, logout and
	 * request below goes through this one object.
	 */
	private Facebook mFacebook;

	/**
	 * Built with the activity on the UI thread, so runnables posted from worker threads and
	 * request callbacks run where views may be touched.
	 */
	private Handler mRunOnUi = new Handler();

	private CheckBox mFacebookCb;

	/**
	 * One dialog shared by name lookup, logout and posting; each flow shows it, and that flow's
	 * completion path dismisses or cancels it.
	 */
	private ProgressDialog mProgress;
	int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8,
			ww9, ww10, ww11, ww12, ww13, ww14,
			ww15, ww16, ww17, ww18, ww19, ww20,
			ww21, ww22, ww23, ww24, ww25, ww26,
			ww27, ww28;
	String stringweight, string1;
	double sum1;
	/**
	 * Index into Android.code, read from the share_name preferences under key position, default 0.
	 */
	int position;
	/**
	 * Name of the preferences file holding position; it is read here and in the options menu, and
	 * written by onPositiveClick.
	 */
	String share_name = "ANDROID_VERSION";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** Set content view */
		setContentView(R.layout.fbmain);

		SharedPreferences settings = getSharedPreferences(share_name,
				Context.MODE_PRIVATE);
		position = settings.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences wact = getSharedPreferences("weightW11D1", Context.MODE_PRIVATE);

		// Eighteen strings, each read from a fixed key; a missing key gives null.
		String string1 = wact.getString("wchest1", null);
		String string2 = wact.getString("wchest2", null);
		String string3 = wact.getString("wchest3", null);
		String string4 = wact.getString("wchest4", null);	
		String string5 = wact.getString("wchestF4", null);
		String string6 = wact.getString("wchest5", null);
		String string7 = wact.getString("wchest6", null);
		String string8 = wact.getString("wchestF6", null);
		
		String string9 = wact.getString("wback1", null);
		String string10 = wact.getString("wback2", null);
		String string11 = wact.getString("wback3", null);

		String string12 = wact.getString("wbackF3", null);
		String string13 = wact.getString("wback6", null);		
		String string14 = wact.getString("wback7", null);
		String string15 = wact.getString("wbackF7", null);

		String string16 = wact.getString("wback8", null);		
		String string17 = wact.getString("wback9", null);
		String string18 = wact.getString("wbackF9", null);		
		
		
		// Null, empty or blank values count as 0, so they add nothing to the sum; a value that is
		// present but not a number would still make parseDouble throw and stop onCreate.
		if (string1 == null || string1.trim().equals(""))
			string1 = "0";

		if (string2 == null || string2.trim().equals(""))
			string2 = "0";

		if (string3 == null || string3.trim().equals(""))
			string3 = "0";

		if (string4 == null || string4.trim().equals(""))
			string4 = "0";
		
		
		if (string5 == null || string5.trim().equals(""))
			string5 = "0";

		if (string6 == null || string6.trim().equals(""))
			string6 = "0";

		if (string7 == null || string7.trim().equals(""))
			string7 = "0";

		if (string8 == null || string8.trim().equals(""))
			string8 = "0";
		
		
		if (string9 == null || string9.trim().equals(""))
			string9 = "0";

		if (string10 == null || string10.trim().equals(""))
			string10 = "0";

		if (string11 == null || string11.trim().equals(""))
			string11 = "0";

		if (string12 == null || string12.trim().equals(""))
			string12 = "0";
		
		if (string13 == null || string13.trim().equals(""))
			string13 = "0";

		if (string14 == null || string14.trim().equals(""))
			string14 = "0";

		if (string15 == null || string15.trim().equals(""))
			string15 = "0";

		if (string16 == null || string16.trim().equals(""))
			string16 = "0";		
		
		if (string17 == null || string17.trim().equals(""))
			string17 = "0";

		if (string18 == null || string18.trim().equals(""))
			string18 = "0";
	
		
		// Total of all eighteen values; for example 40, 35.5 and sixteen zeros give 75.5. It is
		// kept in a field because getFbName rebuilds the text from it later.
		sum1 = Double.parseDouble(string1)+Double.parseDouble(string2)+Double.parseDouble(string3)+Double.parseDouble(string4)
				+Double.parseDouble(string5)+Double.parseDouble(string6)+Double.parseDouble(string7)+Double.parseDouble(string8)
						+Double.parseDouble(string9)+Double.parseDouble(string10)+Double.parseDouble(string11)+Double.parseDouble(string12)
				+Double.parseDouble(string13)+Double.parseDouble(string14)+Double.parseDouble(string15)+Double.parseDouble(string16)
				+Double.parseDouble(string17)+Double.parseDouble(string18);
		
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// Six required digits and no fraction, so the sum is rounded to a whole number and padded
		// on the left: 125.0 becomes 000125, and 75.5 becomes 000076.
		formater.applyPattern("000000");

		// This returns 00**** upon formating. The remaining zeros are optional
		// since you're taking from the end with substring
		String tmp1 = formater.format(sum1);
		// Only printed to standard output. The last six characters are the whole string unless the
		// sum reaches a million, when the leading digit is cut off.
		System.out.println(tmp1.substring(tmp1.length() - 6));
		// Default text when no valid session was restored; sum1 is appended as a double, so 75.5
		// shows as 75.5 and 80 as 80.0.
		reviewEdit.setText("     Well Done! You are a Hero! " + sum1
				+ Android.code[position]
				+ " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);

		mProgress = new ProgressDialog(this);

		// Instantiate the Facebook Object using the app id
		mFacebook = new Facebook(APP_ID);

		// Restore session if one exists
		SessionStore.restore(mFacebook, this);

		/**
		 * Show the stored name if the restored session is still valid.
		 */
		if (mFacebook.isSessionValid()) {

			// A restored valid session shows as connected with the stored name, and the text is
			// replaced with the named version; an empty stored name shows as Unknown.
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name
					+ " is a Hero!"
					+ " He worked out today with "
					+ sum1
					+ Android.code[position]
					+ " using Building a Perfect Body Workout Plan for Android");
		}

		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens MainActivity with request code 0; this activity is not finished, so it
				// stays on the back stack.
				startActivityForResult(intent, 0);
			}
		});

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The click has already toggled the box; onFacebookClick sets its final state.
				onFacebookClick();
			}
		});

		

		/**
		 * Posts the review text to the Facebook wall when connected.
		 */
		Button mGetInfoBtn = (Button) findViewById(R.id.button1);
		mGetInfoBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Posts whatever the text view holds, including a name filled in later by
				// getFbName; empty text or an unchecked box means nothing is sent.
				String review = reviewEdit.getText().toString();

				if (review.equals("")) {
					return;
				}

				if (mFacebookCb.isChecked()) {
					postToFacebook(review);
				}
			}

			/**
			 * our function for posting to user's Facebook wall
			 */
			private void postToFacebook(String review) {

				// The dialog stays up until WallPostListener cancels it on success or on failure.
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);

				Bundle params = new Bundle();

				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "perfectbody.example");
				params.putString("link", "http://www.perfectbody.example/service/building-a-perfect-body-plan/");
				params.putString("description", "Strength does not come from physical capacity. It comes from an indomitable will. - Mahatma Gandhi");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

				// Runs the feed request off the UI thread; the listener receives the raw response
				// string.
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}
		});
	}

	/*
	 * Handles the result of fetching the user's name on the UI thread.
	 */
	private Handler mFbHandler = new Handler() {
		// Runs on the UI thread for the message sent by getFbName. A what of 0 carries the fetched
		// name; any other value means the lookup failed after the login itself had succeeded.
		public void handleMessage(Message msg) {

			mProgress.dismiss();

			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name is stored as No Name, so later restores never show a blank.
				username = (username.equals("")) ? "No Name" : username;

				SessionStore.saveName(username, Connect111.this);

				mFacebookCb.setText("  Facebook (" + username + ")");

				Toast.makeText(Connect111.this,
						"Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect111.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// End of Handler
	private Handler mHandler = new Handler() {
		// Receives the result of fbLogout: a what of 1 means logout threw. The stored session has
		// been cleared in both cases.
		public void handleMessage(Message msg) {

			mProgress.dismiss();

			if (msg.what == 1) {
				Toast.makeText(Connect111.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				// Success resets the checkbox to the disconnected look used before any login.
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect111.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// End of HANDLER
	/**
	 * If the session is valid, offer to log out of it; otherwise start
	 * authorization.
	 */
	private void onFacebookClick() {

		// By the time this runs, the click has toggled the box, so each branch sets its state back
		// explicitly.
		if (mFacebook.isSessionValid()) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Delete current Facebook connection?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									fbLogout();
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
									// Declining keeps the connection, so the box is rechecked
									// after the click unchecked it.
									mFacebookCb.setChecked(true);
								}
							});
			AlertDialog alert = builder.create();
			alert.show();

			return;
		} else {

			// The box stays unchecked until FbLoginDialogListener.onComplete confirms the login;
			// failure and cancel leave it unchecked.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());

		}
	}

	// end onFacebookClick

	/**
	 * function to get the user's name once we know we have a valid access
	 * token.
	 */
	private void getFbName() {

		// Called after a successful login; mFbHandler dismisses this dialog.
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				String name = "";
				// Starts as failure and becomes 0 only once the me response is parsed and its name
				// read, so any exception leaves what at 1 and the name empty.
				int what = 1;
				try {
					String me = mFacebook.request("me");
					// Looked up on the worker thread but changed only inside the posted runnable.
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;
					final String heroName = name;
					// Views may only be changed on the UI thread
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(heroName
									+ " is a Hero!"
									+ " He worked out today with "
									+ sum1
									+ Android.code[position]
									+ " using Building a Perfect Body Workout Plan for Android");
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Sent whether or not the lookup worked, so the progress dialog is dismissed on
				// both paths.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	// end getFbName()
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before the logout request, so it is gone even if
				// logout then fails.
				SessionStore.clear(Connect111.this);
				int what = 1;

				try {
					mFacebook.logout(Connect111.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	// end fbLogout
	/**
	 * The Callback for notifying the application when authorization succeeds or
	 * fails.
	 */

	private final class FbLoginDialogListener implements Facebook.DialogListener {
		/**
		 * Saves the new session so onCreate can restore it, shows a placeholder name, then fetches
		 * the real one.
		 */
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect111.this);

			mFacebookCb.setText("  Facebook (No Name)");

			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);

			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect111.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {
			Toast.makeText(Connect111.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		/**
		 * A cancelled dialog leaves the box unchecked and shows no message.
		 */
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/*
	 * implement the Handler for posting to the wall
	 */
	private final class WallPostListener extends BaseRequestListener {

		/**
		 * Called off the UI thread with the raw response. A response with an error key, or one
		 * that is not a JSON object, counts as a failure.
		 */
		public void onComplete(final String response) {
			boolean posted;
			try {
				posted = !new JSONObject(response).has("error");
			} catch (Exception e) {
				posted = false;
			}
			if (!posted) {
				onPostFailed();
				return;
			}

			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect111.this, "Posted to Facebook",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
			onPostFailed();
		}

		/**
		 * Shared failure path: cancels the progress dialog and shows a message on the UI thread.
		 */
		private void onPostFailed() {
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect111.this, "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	/**
	 * Every item returns true, handled or not; only menu_weight opens the dialog, passing it the
	 * saved position in its arguments.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_weight:

			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			SharedPreferences settings = getSharedPreferences(share_name,
					Context.MODE_PRIVATE);
			int position = settings.getInt("position", 0);
			b.putInt("position", position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;

		}
		return true;
	}

	// when clicking ok button, it will be carried out.
	@Override
	public void onPositiveClick(int position3) {
		// Stores the chosen index, then starts a new instance of this activity. Its onCreate reads
		// the index back and rebuilds the text with the new Android.code entry. commit writes
		// synchronously, so the new instance sees the value.
		SharedPreferences settings = getSharedPreferences(share_name,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("position", position3);
		editor.commit();

		Intent intent3 = new Intent(this, Connect111.class);

		startActivityForResult(intent3, 0);

	}
}
