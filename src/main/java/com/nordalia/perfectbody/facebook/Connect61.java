/*
 * Shows a congratulation message built from the sum of fifteen stored exercise weights, and lets
 * the user connect a Facebook account and post that message to their feed. onCreate reads the
 * weights and a chosen unit index from shared preferences, builds the text, restores any saved
 * Facebook session and wires the exit, connect and post buttons. Connecting runs authorize, then
 * FbLoginDialogListener, then getFbName on a worker thread, which reports back through mFbHandler;
 * disconnecting runs fbLogout, which reports through mHandler. The options menu opens a unit
 * picker whose choice is saved under "position" and applied by relaunching the activity.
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
 * Implements AlertDialogRadio.AlertPositiveListener so the unit picker opened from the options
 * menu can hand the chosen index back through onPositiveClick.
 */
public class Connect61 extends Activity implements
		AlertDialogRadio.AlertPositiveListener {

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permissions requested when the user authorizes; they are passed as-is to Facebook.authorize
	 * in onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };

	/**
	 * Created in onCreate and shared by every connect, logout and post path, so none of them may
	 * run before onCreate has finished.
	 */
	private Facebook mFacebook;
	/**
	 * One dialog reused for connecting, finalizing, disconnecting and posting; each path shows it
	 * before starting work and the matching handler or listener dismisses or cancels it.
	 */
	private ProgressDialog mProgress;
	String string1;
	private CheckBox mFacebookCb;
	/**
	 * Created during construction on the main thread, so Runnables posted to it from worker
	 * threads run where views may be changed.
	 */
	private Handler mRunOnUi = new Handler();
	String stringweight;
	/**
	 * Preferences file holding the selected unit index; onCreate, the options menu and
	 * onPositiveClick all read or write the same "position" key.
	 */
	String share_name = "ANDROID_VERSION";
	
	/**
	 * Total of the fifteen stored weights, kept as a field because the name lookup thread rebuilds
	 * the message with it later.
	 */
	double sum1;
	int ww1,
	ww2,
	ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10,
	ww11, ww12, ww13, ww14, ww15, ww16, ww17, ww18, ww19, ww20,
	ww21, ww22, ww23, ww24, ww25, ww26, ww27, ww28;
	/**
	 * Index into Android.code, read from preferences with a default of 0 when no unit has been
	 * chosen yet.
	 */
	int position;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);

		// Mode 0 opens the preferences file in private mode.
		SharedPreferences setting = getSharedPreferences(share_name, 0); 
		position = setting.getInt("position", 0); 

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		SharedPreferences WeightPreferenceschest3 = getSharedPreferences(
				"weightChest6", 0);

		// Eight chest entries and seven biceps entries are read as strings; any key that was never
		// saved comes back null.
		String string1 = WeightPreferenceschest3.getString("wchest1", null);
		String string2 = WeightPreferenceschest3.getString("wchest2", null);
		String string3 = WeightPreferenceschest3.getString("wchest3", null);
		String string4 = WeightPreferenceschest3.getString("wchest4", null);
		String string5 = WeightPreferenceschest3.getString("wchestF4", null);
		String string6 = WeightPreferenceschest3.getString("wchest5", null);
		String string7 = WeightPreferenceschest3.getString("wchest6", null);
		String string8 = WeightPreferenceschest3.getString("wchestF6", null);

		String string9 = WeightPreferenceschest3.getString("wbiceps1", null);
		String string10 = WeightPreferenceschest3.getString("wbiceps2", null);
		String string11 = WeightPreferenceschest3.getString("wbiceps3", null);
		String string12 = WeightPreferenceschest3.getString("wbicepsF3", null);
		String string13 = WeightPreferenceschest3.getString("wbiceps4", null);
		String string14 = WeightPreferenceschest3.getString("wbiceps5", null);
		String string15 = WeightPreferenceschest3.getString("wbicepsF5", null);

		// Each missing or blank entry becomes "0" so it adds nothing to the sum instead of making
		// parseDouble fail on null or an empty string. A stored value that is not a number still
		// makes parseDouble throw here.
		if (string1 == null || string1.trim().equals("")) {
			string1 = "0";
		}
		if (string2 == null || string2.trim().equals("")) {
			string2 = "0";
		}
		if (string3 == null || string3.trim().equals("")) {
			string3 = "0";
		}
		if (string4 == null || string4.trim().equals("")) {
			string4 = "0";
		}
		if (string5 == null || string5.trim().equals("")) {
			string5 = "0";
		}
		if (string6 == null || string6.trim().equals("")) {
			string6 = "0";
		}
		if (string7 == null || string7.trim().equals("")) {
			string7 = "0";
		}
		if (string8 == null || string8.trim().equals("")) {
			string8 = "0";
		}
		if (string9 == null || string9.trim().equals("")) {
			string9 = "0";
		}
		if (string10 == null || string10.trim().equals("")) {
			string10 = "0";
		}
		if (string11 == null || string11.trim().equals("")) {
			string11 = "0";
		}
		if (string12 == null || string12.trim().equals("")) {
			string12 = "0";
		}
		if (string13 == null || string13.trim().equals("")) {
			string13 = "0";
		}
		if (string14 == null || string14.trim().equals("")) {
			string14 = "0";
		}
		if (string15 == null || string15.trim().equals("")) {
			string15 = "0";

		}

		// Example: wchest1 = "40", wbiceps1 = "12.5" and every other entry missing or blank gives
		// 40 + 12.5 + 0 × 13 = 52.5.
		sum1 = Double.parseDouble(string1) + Double.parseDouble(string2)
				+ Double.parseDouble(string3) + Double.parseDouble(string4)
				+ Double.parseDouble(string5) + Double.parseDouble(string6)
				+ Double.parseDouble(string7) + Double.parseDouble(string8)
				+ Double.parseDouble(string9) + Double.parseDouble(string10)
				+ Double.parseDouble(string11) + Double.parseDouble(string12)
				+ Double.parseDouble(string13) + Double.parseDouble(string14)
				+ Double.parseDouble(string15);
		
		// The US locale fixes the digit characters and separators no matter what the device locale
		// is.
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// Pads to at least six digits with no decimals, so 52.5 prints as "000052" under the
		// default half-even rounding. Only standard output sees this value; the text view uses the
		// raw double.
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		System.out.println(tmp1.substring(tmp1.length() - 6));

		// Concatenating the double keeps its decimal form, e.g. "52.5", with the unit string
		// selected by position appended straight after it.
		reviewEdit
				.setText("     Well Done! You are great! "
						+ sum1
						+ Android.code[position]
						+ " lifting with Building a Perfect Body Workout Plan for Android");
	

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		// Create the Facebook Object using the app id.
		mFacebook = new Facebook(APP_ID);
		// Restore persisted access token.
		SessionStore.restore(mFacebook, this);

		// A token restored from SessionStore means the user is already connected, so the checkbox
		// and message switch to the stored name without a new login.
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);

			// get the name or use default.
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			if (name.equals("")) {
				name = "Unknown";
			}

			// show the Facebook name.
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(0xFF000000);
			reviewEdit
			.setText(name +" is great. He worked out today with "+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
	
		}

		// button exit section
		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// v.getContext() instead of getApplicationContext()
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens MainActivity on top of this screen; this activity is not finished.
				startActivityForResult(intent, 0);

			}
		});

		// Facebook button use
		mFacebookCb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onFacebookClick();
			}

		});

		Button btnPost = (Button) findViewById(R.id.button1);
		btnPost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String msg = reviewEdit.getText().toString();

				// Posting needs both a non-empty message and a checked Facebook box; otherwise the
				// click does nothing.
				if (!msg.equals("") && mFacebookCb.isChecked()) {
					postToFacebook(msg);

				}
			}

			// Shows the progress dialog, then sends the message plus fixed link, caption,
			// description and picture as a POST to the user's feed. AsyncFacebookRunner does the
			// request off the UI thread, and WallPostListener closes the dialog and reports the
			// result.
			private void postToFacebook(String msg) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);

				Bundle params = new Bundle();

				params.putString("message", msg);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workout-site.example");
				params.putString("link",
						"http://www.workout-site.example/service/plan/");
				params.putString("description",
						"The man who has no imagination has no wings. - Muhammad Ali");

				params.putString(
						"picture",
						"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

				// post to the user's feed
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}

		});

	}

	/**
	 * A click has already toggled the checkbox before this runs, so each branch sets the state it
	 * really wants. When connected, the user confirms before logging out; when not connected, the
	 * box stays unchecked until authorization succeeds.
	 */
	private void onFacebookClick() {
		// Check if logged in.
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
									// Declining the logout puts the box back to checked, undoing
									// the toggle the click caused.
									mFacebookCb.setChecked(true);
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// The box is checked again only by FbLoginDialogListener.onComplete, so a cancelled or
			// failed login leaves it unchecked.
			mFacebookCb.setChecked(false);

			// if not - authorize
			mFacebook
					.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
		}
	}

	// response to what has been auth'd, in this case a name.
	private Handler mFbHandler = new Handler() {
		// Gets the outcome of getFbName: what 0 carries the fetched name in obj, and any other
		// value means the lookup failed. The session itself is already saved at this point, so
		// both cases report a connection.
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();

			// use name or use default.
			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name from the profile is saved and shown as "No Name".
				if (username.equals(""))
					username = "No Name";

				SessionStore.saveName(username, Connect61.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect61.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(Connect61.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// facebook name to be displayed to user.
	private void getFbName() {
		// Runs after a successful login to fetch the profile name on a worker thread, since
		// mFacebook.request blocks on the network.
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				String name = "";
				// Starts as the failure code and becomes 0 only after the name has been parsed, so
				// any exception reports failure with an empty name.
				int what = 1;

				try {
					String me = mFacebook.request("me");

					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObj.getString("name");
					what = 0;

					// views may only be touched on the UI thread
					final String shownName = name;
					// The message is rebuilt on the UI thread through mRunOnUi because the text
					// view may not be changed from this worker thread.
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit
							     .setText(shownName +" is great. He worked out today with "+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
						}
					});

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Always sent, success or not, so mFbHandler always dismisses the progress dialog.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	// log them out of Facebook entirely.
	private void fbLogout() {
		// The saved session is cleared before the logout call, so a failed logout still forgets
		// the stored token and name.
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				//get rid of session values
				SessionStore.clear(Connect61.this);

				int what = 1;

				try {
					mFacebook.logout(Connect61.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// what 0 means logout succeeded and 1 means it threw; mHandler turns this into the
				// checkbox state and a toast.
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	// response to what has been logged out.
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();

			// On failure the checkbox keeps the state set before the dialog, so it still shows as
			// connected.
			if (msg.what == 1) {
				Toast.makeText(Connect61.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				// uncheck the button
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);

				Toast.makeText(Connect61.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	// after doing FB authorization stuff, we come here to store the session
	// object.
	private final class FbLoginDialogListener implements
			Facebook.DialogListener {

		// complete, so now it goes to some FB name gathering
		@Override
		public void onComplete(Bundle values) {
			// if there's no error do this
			SessionStore.save(mFacebook, Connect61.this);

			// Shows the placeholder name and the connected look until getFbName returns the real
			// name.
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(0xFF000000);

			// set to facebook name
			getFbName();
		}

		// Facebook errors received as a result
		@Override
		public void onFacebookError(FacebookError error) {
			// Both error callbacks report the same failure and leave the box unchecked.
			Toast.makeText(Connect61.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		@Override
		public void onError(DialogError error) {
			Toast.makeText(Connect61.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		@Override
		public void onCancel() {
			// Cancelling the login dialog shows no message and only leaves the box unchecked.
			mFacebookCb.setChecked(false);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		
		// Returning true shows the inflated menu.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Opens the unit picker with the currently saved index so the dialog can preselect it.
		case R.id.menu_weight:
			
			FragmentManager fm = getFragmentManager();
            AlertDialogRadio alert = new AlertDialogRadio();
            Bundle b = new Bundle();
            SharedPreferences setting = getSharedPreferences(share_name, 0); 
            int position = setting.getInt("position", 0); 
            b.putInt("position", position);
            alert.setArguments(b);
            alert.show(fm, "alert_dialog_radio");
			break;
		}
		return true;
	}
	
	/**
	 * Saves the chosen unit index, then starts a fresh instance of this activity so onCreate
	 * rebuilds the message with the new unit. commit writes synchronously, so the new instance
	 * reads the updated value.
	 */
	public void onPositiveClick(int position) {
		
		SharedPreferences pref = getSharedPreferences(share_name, 0); // 0 - for private mode
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("position", position); 
		editor.commit(); // commit changes
		
		Intent intent3 = new Intent(Connect61.this, Connect61.class);
		startActivityForResult(intent3, 0);
	}

	private final class WallPostListener extends BaseRequestListener {
		/**
		 * The response counts as posted only if it parses as JSON and has no "error" key.
		 * Unparsable text counts as a failure.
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
					// Runs on the UI thread through mRunOnUi, since this callback may arrive on
					// the runner's background thread.
					mProgress.cancel();

					Toast.makeText(Connect61.this, "Posted to Facebook",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
			onPostFailed();
		}

		/**
		 * Shared by the error-response, parse-failure and FacebookError paths so each closes the
		 * progress dialog and shows the same failure toast on the UI thread.
		 */
		private void onPostFailed() {
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();

					Toast.makeText(Connect61.this, "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

}
