/*
 * Shows a workout summary built from stored exercise weights and lets the user connect to Facebook
 * and post that summary to their feed. onCreate sums up to eighteen values from the "weightW9D2"
 * preferences, builds the review text with a suffix from Android.code chosen by a saved position,
 * and restores any saved Facebook session. Checking the box runs authorize, then
 * FbLoginDialogListener, then getFbName on a worker thread, and mFbHandler on the UI thread.
 * Logout goes through fbLogout and mHandler, and posting goes through AsyncFacebookRunner,
 * WallPostListener and mRunOnUi. One shared mProgress dialog is shown before each background job
 * and closed by the code that handles its result.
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
import android.view.MenuInflater;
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
 * Implements AlertPositiveListener so the radio dialog opened from the menu can report the chosen
 * index back to onPositiveClick.
 */
public class Connect92 extends Activity implements AlertDialogRadio.AlertPositiveListener {

	/**
	 * One dialog is reused for login name lookup, logout and posting, so each result path must
	 * dismiss or cancel it.
	 */
	private ProgressDialog mProgress;
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private CheckBox mFacebookCb;
	private Facebook mFacebook;
	int position;
	/**
	 * The total weight, written in onCreate and read again by the getFbName worker thread when it
	 * rebuilds the review text.
	 */
	double sum1;
	int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10, ww11, ww12, ww13,
			ww14, ww15, ww16, ww17, ww18, ww19, ww20, ww21, ww22, ww23, ww24,
			ww25, ww26, ww27, ww28;
	String stringweight, string1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		// The index into Android.code comes from the "ANDROID_VERSION" preferences, defaulting to
		// 0, and onPositiveClick updates it; share_name is a field initializer, so it is already
		// set when onCreate runs.
		position = getSharedPreferences(share_name,0).getInt("position", 0);
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		// Each key may be missing or blank, and the checks below turn both cases into "0" so
		// parseDouble never sees null or empty text; any other stored value must be numeric, or
		// parseDouble throws.
		SharedPreferences prefsw9d2 = getSharedPreferences("weightW9D2", 0);
		String restoredTextchest1 = prefsw9d2.getString("wchest1", null);
		String restoredTextchest2 = prefsw9d2.getString("wchest2", null);
		String restoredTextchest3 = prefsw9d2.getString("wchest3", null);
		String restoredTextchest4 = prefsw9d2.getString("wchest4", null);
		String restoredTextchestF4 = prefsw9d2.getString("wchestF4", null);
		String restoredTextchest5 = prefsw9d2.getString("wchest5", null);
		String restoredTextchest6 = prefsw9d2.getString("wchest6", null);
		String restoredTextchestF6 = prefsw9d2.getString("wchestF6", null);
		String restoredTextshould1 = prefsw9d2.getString("wshould1", null);
		String restoredTextshould2 = prefsw9d2.getString("wshould2", null);
		String restoredTextshould3 = prefsw9d2.getString("wshould3", null);
		String restoredTextshouldF3 = prefsw9d2.getString("wshouldF3", null);
		String restoredTexttriceps4 = prefsw9d2.getString("wtriceps4", null);
		String restoredTexttriceps5 = prefsw9d2.getString("wtriceps5", null);
		String restoredTexttricepsF5 = prefsw9d2.getString("wtricepsF5", null);
		String restoredTextabs1 = prefsw9d2.getString("wabs1", null);
		String restoredTextabs2 = prefsw9d2.getString("wabs2", null);
		String restoredTextabsF2 = prefsw9d2.getString("wabsF2", null);

		// For example, a missing "wchest1" returns null here and becomes "0", adding nothing to
		// the sum.
		if (restoredTextchest1 == null || restoredTextchest1.trim().equals(""))
			restoredTextchest1 = "0";

		if (restoredTextchest2 == null || restoredTextchest2.trim().equals(""))
			restoredTextchest2 = "0";

		if (restoredTextchest3 == null || restoredTextchest3.trim().equals(""))
			restoredTextchest3 = "0";

		if (restoredTextchest4 == null || restoredTextchest4.trim().equals(""))
			restoredTextchest4 = "0";

		if (restoredTextchestF4 == null || restoredTextchestF4.trim().equals(""))
			restoredTextchestF4 = "0";

		if (restoredTextchest5 == null || restoredTextchest5.trim().equals(""))
			restoredTextchest5 = "0";

		if (restoredTextchest6 == null || restoredTextchest6.trim().equals(""))
			restoredTextchest6 = "0";

		if (restoredTextchestF6 == null || restoredTextchestF6.trim().equals(""))
			restoredTextchestF6 = "0";

		if (restoredTextshould1 == null
				|| restoredTextshould1.trim().equals(""))
			restoredTextshould1 = "0";

		if (restoredTextshould2 == null
				|| restoredTextshould2.trim().equals(""))
			restoredTextshould2 = "0";

		if (restoredTextshould3 == null
				|| restoredTextshould3.trim().equals(""))
			restoredTextshould3 = "0";

		if (restoredTextshouldF3 == null
				|| restoredTextshouldF3.trim().equals(""))
			restoredTextshouldF3 = "0";

		if (restoredTexttriceps4 == null
				|| restoredTexttriceps4.trim().equals(""))
			restoredTexttriceps4 = "0";

		if (restoredTexttriceps5 == null
				|| restoredTexttriceps5.trim().equals(""))
			restoredTexttriceps5 = "0";

		if (restoredTexttricepsF5 == null
				|| restoredTexttricepsF5.trim().equals(""))
			restoredTexttricepsF5 = "0";

		if (restoredTextabs1 == null || restoredTextabs1.trim().equals(""))
			restoredTextabs1 = "0";

		if (restoredTextabs2 == null || restoredTextabs2.trim().equals(""))
			restoredTextabs2 = "0";

		if (restoredTextabsF2 == null || restoredTextabsF2.trim().equals(""))
			restoredTextabsF2 = "0";

		// Example: if wchest1 is "20" and wchest2 is "22.5" and every other key is missing or
		// blank, sum1 is 42.5.
		sum1 = Double.parseDouble(restoredTextchest1)
				+ Double.parseDouble(restoredTextchest2)
				+ Double.parseDouble(restoredTextchest3)
				+ Double.parseDouble(restoredTextchest4)
				+ Double.parseDouble(restoredTextchestF4)
				+ Double.parseDouble(restoredTextchest5)
				+ Double.parseDouble(restoredTextchest6)
				+ Double.parseDouble(restoredTextchestF6)
				+ Double.parseDouble(restoredTextshould1)
				+ Double.parseDouble(restoredTextshould2)
				+ Double.parseDouble(restoredTextshould3)
				+ Double.parseDouble(restoredTextshouldF3)
				+ Double.parseDouble(restoredTexttriceps4)
				+ Double.parseDouble(restoredTexttriceps5)
				+ Double.parseDouble(restoredTexttricepsF5)
				+ Double.parseDouble(restoredTextabs1)
				+ Double.parseDouble(restoredTextabs2)
				+ Double.parseDouble(restoredTextabsF2);

		// With pattern "000000" the integer part is zero-padded to six digits and the fraction
		// dropped using DecimalFormat's default half-even rounding, so 42.5 formats as "000042";
		// the result only goes to standard output.
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		formater.applyPattern("000000");
		String ggg = formater.format(sum1);
		System.out.println(ggg.substring(ggg.length() - 6));

		// Default text when no session is valid; sum1 is concatenated as a double, so 42.5 appears
		// as "42.5".
		reviewEdit.setText("     Well Done! You are a brute! "
				+ sum1
				+ Android.code[position]
				+ " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);
		mFacebook = new Facebook(APP_ID);
		// Loads any previously saved token into mFacebook, so isSessionValid below can be true
		// without a new login.
		SessionStore.restore(mFacebook, this);

		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// A saved name that is empty is shown as "Unknown"; the review text is then replaced
			// with a version that starts with the name.
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name + " is a brute."
					+ " He worked out today with " + sum1
					+ Android.code[position]
					+ " using Building a Perfect Body Workout Plan for Android");
		}
		// Button back
		Button bfb = (Button) findViewById(R.id.buttonexit);
		// The exit button starts MainActivity for a result and does not finish this activity.
		bfb.setOnClickListener(new View.OnClickListener() {

			@Override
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

		// Post status on Facebook
		Button mPostBtn = (Button) findViewById(R.id.button1);
		// An empty review is ignored, and nothing is posted unless the Facebook checkbox is
		// checked.
		mPostBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String status = reviewEdit.getText().toString();

				if (status.equals("")) {
					return;
				}
				if (mFacebookCb.isChecked())
					postToFacebook(status);

			}

			// Builds the feed parameters (message, link name, caption, link, description and
			// picture) and sends an asynchronous POST to "me/feed"; the progress dialog is shown
			// first because it stays open until WallPostListener reports back.
			private void postToFacebook(String status) {
				String PostLinkDescription = "Time and health are two precious assets that we don't recognize and appreciate until they have been depleted. - Denis Waitley";
				String PostPictureLink = "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300";
				// The dialog is closed only from WallPostListener.
				mProgress.setMessage("Posting ...");
				mProgress.show();
				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);
				Bundle params = new Bundle();
				params.putString("message", status);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workout-site.example");
				params.putString("link",
						"http://www.workout-site.example/service/building-a-perfect-body-plan/");
				params.putString("description", PostLinkDescription);
				params.putString("picture", PostPictureLink);
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}
		});// end mPostBtn

	}// end onCreate

	/**
	 * A click has already toggled the checkbox before this runs, so each branch sets it
	 * explicitly. With a valid session the user confirms logout, and "No" re-checks the box.
	 * Without one the box stays unchecked until FbLoginDialogListener.onComplete checks it.
	 */
	private void onFacebookClick() {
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
									mFacebookCb.setChecked(true);
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			mFacebookCb.setChecked(false);

			// this method "authorize" here is overloaded. Here we are passing
			// a different permissions value as argument.
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}
	}// END onFacebookClick

	/**
	 * Runs the blocking "me" request on a new thread so the UI thread is not held up. On success
	 * it posts what=0 with the parsed name. If the request, the JSON parse or the "name" lookup
	 * throws, it posts what=1 with an empty name.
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
					// Automatically put the user's name into the review text
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					// The response is parsed as a JSON object whose "name" field feeds both the
					// review text and the handler message.
					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;

					final String review = name + " is a brute."
							+ " He worked out today with " + sum1
							+ Android.code[position]
							+ " using Building a Perfect Body Workout Plan for Android";
					// Views may only be touched on the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							reviewEdit.setText(review);
						}
					});

				} catch (Exception ex) {
					ex.printStackTrace();

				}

				// Sent on success and failure alike, so mFbHandler always runs and always
				// dismisses the progress dialog.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * The stored session is cleared before logout is tried, so even when logout throws and what
	 * stays 1, no saved session is left for the next onCreate.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect92.this);
				int what = 1;
				try {
					mFacebook.logout(Connect92.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/*************************************************
	 * 
	 * Menu: weight unit alert dialog
	 *************************************************/

	String share_name = "ANDROID_VERSION";

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		// The menu supplies the menu_weight item handled in onOptionsItemSelected.
		inflater.inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection

		switch (item.getItemId()) {

		// Passes the current saved index to the dialog as the "position" argument; every item
		// returns true whether or not it matched.
		case R.id.menu_weight:

			android.app.FragmentManager fragmentManager = getFragmentManager();

			AlertDialogRadio alertDialogRadio = new AlertDialogRadio();

			Bundle bundle = new Bundle();
			final int position = getSharedPreferences(share_name,0).getInt("position", 0);
			bundle.putInt("position", position);
			alertDialogRadio.setArguments(bundle);
			alertDialogRadio.show(fragmentManager, "alert_dialog_radio");

			break;
		default:
			break;
		}

		return true;

	}

	/**
	 * Saves the chosen index with a synchronous commit, then starts a new Connect92 whose onCreate
	 * reads it and rebuilds the text with the new suffix; this instance is not finished.
	 */
	@Override
	public void onPositiveClick(int position) {
		SharedPreferences itemEdit = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor prefsPrivateEditor = itemEdit.edit();
		prefsPrivateEditor.putInt("position", position);
		prefsPrivateEditor.commit();

		Intent intent3 = new Intent(this, Connect92.class);

		startActivityForResult(intent3, 0);

	}

	/*************************************************
	 * 
	 * End menu: weight unit alert dialog
	 *************************************************/

	// Handler that process stuff on background thread before passing the
	// result back to UI
	private Handler mFbHandler = new Handler() {
		// The Handler is created during field initialization on the main thread, so this runs on
		// the UI thread. what=0 means a name was fetched: an empty name becomes "No Name" and is
		// saved so later onCreate calls can show it. Any other value only shows a generic toast,
		// and the label set in onComplete stays.
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			// msg.what = error code
			if (msg.what == 0) {
				String username = (String) msg.obj;
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect92.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect92.this,
						"Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect92.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// Callback when disconnecting from Facebook. Sends result back to UI
	// so that we could process stuff
	// on UI
	private Handler mHandler = new Handler() {
		// what=1 means logout threw, and only a toast is shown. Otherwise the checkbox is
		// unchecked and greyed out, matching the session that fbLogout already cleared.
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect92.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(0xFF888888);
				Toast.makeText(Connect92.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// Callback for Dialog Listener for Facebook connect
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		/**
		 * Saves the new session and shows a placeholder label, then getFbName replaces the label
		 * and review text once the name request finishes.
		 */
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect92.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		/**
		 * Login failures and cancellation leave the checkbox unchecked, matching the state
		 * onFacebookClick set before authorize.
		 */
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect92.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError e) {
			Toast.makeText(Connect92.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	// Callback for wall post response
	private final class WallPostListener extends BaseRequestListener {
		/**
		 * A response counts as posted only if it parses as a JSON object without an "error" key;
		 * text that does not parse counts as a failure.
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
		 * The request listener may be called off the UI thread, so the dialog and toast work is
		 * posted through mRunOnUi, a Handler created on the main thread.
		 */
		private void showResult(final boolean posted) {
			// Runs this code inside UI thread
			mRunOnUi.post(new Runnable() {
				public void run() {
					// Closes the dialog opened in postToFacebook, which is the only place this
					// posting path closes it.
					mProgress.cancel();
					Toast.makeText(Connect92.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	// Handler for running UI updates from background callbacks
	private Handler mRunOnUi = new Handler();
}
