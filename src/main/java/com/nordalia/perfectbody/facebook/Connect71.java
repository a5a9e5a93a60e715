/*
 * Reads fifteen stored lift weights from the "weightChest7" preferences, adds them up and shows a
 * message built from that total and the Android.code entry at a saved "position" index, then lets
 * the user connect to Facebook and post the message to their feed. Connection state lives in one
 * Facebook object that is restored from and saved to SessionStore. Login, name lookup, logout and
 * posting report back through mFbHandler, mHandler or mRunOnUi, and only those touch the views.
 * The mFacebookCb checkbox mirrors the connection and gates posting. Choosing a new index in the
 * options menu saves it and starts this activity again, so the text is rebuilt.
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

public class Connect71 extends Activity implements AlertDialogRadio.AlertPositiveListener {

	/**
	 * Sum of the fifteen parsed preference values. getFbName reuses it when it rebuilds the
	 * message with the user's name.
	 */
	double totalSum;
	int weight28, weight27, weight26, weight25, weight24, weight23, weight22,
			weight21, weight20, weight19, weight18, weight17, weight16,
			weight15, weight14, weight13, weight12, weight11, weight10,
			weight9, weight8, weight7, weight6, weight5, weight4, weight3,
			weight2, weight1;
	/**
	 * Index into Android.code, read from the "position" key of the share_name preferences, with 0
	 * as the default.
	 */
	int position;
	String weightString;
	String string1;

	String share_name = "ANDROID_VERSION";
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[]{"email", "public_profile", "user_friends"};

	private Facebook mFacebook;
	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	/**
	 * Created during field initialisation on the main thread, so the Runnables posted to it run on
	 * the UI thread.
	 */
	private Handler mRunOnUi = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences prefs = getSharedPreferences(share_name, 0);
		position = prefs.getInt("position", 0); // getting value

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences weightChest7 = getSharedPreferences("weightChest7", 0);
		String s = weightChest7.getString("wchest1", null);
		String s1 = weightChest7.getString("wchest2", null);
		String s2 = weightChest7.getString("wchest3", null);
		String s3 = weightChest7.getString("wchest4", null);
		String s4 = weightChest7.getString("wchestF4", null);
		String s5 = weightChest7.getString("wchest5", null);
		String s6 = weightChest7.getString("wchest6", null);
		String s7 = weightChest7.getString("wchestF6", null);

		String s8 = weightChest7.getString("wbiceps1", null);
		String s9 = weightChest7.getString("wbiceps2", null);
		String s10 = weightChest7.getString("wbiceps3", null);
		String s11 = weightChest7.getString("wbicepsF3", null);
		String s12 = weightChest7.getString("wbiceps4", null);
		String s13 = weightChest7.getString("wbiceps5", null);
		String s14 = weightChest7.getString("wbicepsF5", null);

		// A missing or blank value becomes "0" so the parse below does not throw. Stored text that
		// is not numeric still makes Double.parseDouble throw NumberFormatException.
		if (s == null || s.trim().equals("")) {
			s = "0";
		}

		if (s1 == null || s1.trim().equals("")) {
			s1 = "0";
		}

		if (s2 == null || s2.trim().equals("")) {
			s2 = "0";
		}

		if (s3 == null || s3.trim().equals("")) {
			s3 = "0";
		}

		if (s4 == null || s4.trim().equals("")) {
			s4 = "0";
		}

		if (s5 == null || s5.trim().equals("")) {
			s5 = "0";
		}

		if (s6 == null || s6.trim().equals("")) {
			s6 = "0";
		}

		if (s7 == null || s7.trim().equals("")) {
			s7 = "0";
		}

		if (s8 == null || s8.trim().equals("")) {
			s8 = "0";
		}

		if (s9 == null || s9.trim().equals("")) {
			s9 = "0";
		}

		if (s10 == null || s10.trim().equals("")) {
			s10 = "0";
		}

		if (s11 == null || s11.trim().equals("")) {
			s11 = "0";
		}

		if (s12 == null || s12.trim().equals("")) {
			s12 = "0";
		}

		if (s13 == null || s13.trim().equals("")) {
			s13 = "0";
		}

		if (s14 == null || s14.trim().equals("")) {
			s14 = "0";
		}

		// Example: wchest1 = "20", wbiceps1 = "12.5" and the rest missing gives 32.5.
		totalSum = Double.parseDouble(s) + Double.parseDouble(s1)
				+ Double.parseDouble(s2) + Double.parseDouble(s3)
				+ Double.parseDouble(s4) + Double.parseDouble(s5)
				+ Double.parseDouble(s6) + Double.parseDouble(s7)
				+ Double.parseDouble(s8) + Double.parseDouble(s9)
				+ Double.parseDouble(s10) + Double.parseDouble(s11)
				+ Double.parseDouble(s12) + Double.parseDouble(s13)
				+ Double.parseDouble(s14);

		// The pattern "000000" rounds to a whole number and pads to six digits, so 32.5 prints as
		// "000032" under the default half-even rounding. The result only goes to standard output
		// and never reaches the message.
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		formater.applyPattern("000000");
		String formatedString = formater.format(totalSum);
		System.out.println(formatedString.substring(formatedString.length() - 6));

		// The raw double is concatenated into the text, so 32.5 shows as "32.5" and 30 shows as
		// "30.0".
		String reviewAll = "     Well Done! You have supernatural powers! "
				+ totalSum + Android.code[position]
				+ " lifting with Building a Perfect Body Workout Plan for Android";
		reviewEdit.setText(reviewAll);

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		mFacebook = new Facebook(APP_ID);
		// The session must be restored before isSessionValid, or a stored login would always look
		// disconnected.
		SessionStore.restore(mFacebook, this);

		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;

			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			// When a session is connected, this named message replaces the default text set above.
			reviewAll = name + " has supernatural powers. He worked out today with "
					+ totalSum + Android.code[position]
					+ " using Building a Perfect Body Workout Plan for Android";
			reviewEdit.setText(reviewAll);
		}

		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens MainActivity on top. This activity is not finished and stays on the back
				// stack.
				startActivityForResult(intent, 0);
			}
		});

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Connect71.this.onFacebookClick();
			}
		});

		/**
		 * Button post status message
		 */
		final Button button = (Button) findViewById(R.id.button1);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Posts whatever the text view holds at click time, which getFbName may already
				// have replaced with the named message.
				String status = reviewEdit.getText().toString();

				// Only post non-empty text while connected to Facebook
				if (!status.equals("") && mFacebookCb.isChecked()) {
					postToFacebook(status);
				}
			}

			// Shows the progress dialog, which WallPostListener.showResult later cancels. It then
			// sends an asynchronous POST to the "me/feed" Graph path with the message and fixed
			// link fields.
			private void postToFacebook(String status) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);
				Bundle params = new Bundle();
				params.putString("message", status);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-plans.example");
				params
						.putString("link",
								"http://www.fitness-plans.example/service/building-a-perfect-body-plan/");
				params
						.putString(
								"description",
								"Try and fail is the manner of losers; try and learn is the way of the strong.");
				params
						.putString("picture",
								"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}
		});

	}

	/**
	 * Clicking a CompoundButton toggles its checked state before this listener runs, so each
	 * branch sets the state back. With a session, the "No" button re-checks the box and "Yes" logs
	 * out. Without a session, the box stays unchecked until FbLoginDialogListener.onComplete
	 * checks it.
	 */
	private void onFacebookClick() {
		if (mFacebook.isSessionValid()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
			final AlertDialog alert = builder.create();
			alert.show();
		} else {
			mFacebookCb.setChecked(false);
			// Asks for the PERMISSIONS list through the dialog-based login flow. The outcome
			// arrives in FbLoginDialogListener.
			mFacebook.authorize(this, PERMISSIONS, 

					
					Facebook.FORCE_DIALOG_AUTH,
					new FbLoginDialogListener());
		}
	}

	/**
	 * Runs the blocking "me" request on a new thread. It always reports to mFbHandler: what = 0
	 * with the parsed name on success, or what = 1 with "" when the request or JSON parsing fails.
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
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;

					final String reviewAll = name
							+ " has supernatural powers. He worked out today with "
							+ totalSum + Android.code[position]
							+ " using Building a Perfect Body Workout Plan for Android";
					// setText has to run on the UI thread, so the update is posted instead of
					// being called from this worker thread.
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(reviewAll);
						}
					});

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// The message is sent on both the success and failure paths, so mFbHandler always
				// dismisses the progress dialog.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Clears the stored session before calling logout, so the stored session is gone even if
	 * logout throws. Sends what = 0 on success or 1 on failure to mHandler.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect71.this);
				int what = 1;

				try {
					mFacebook.logout(Connect71.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Runs on the main thread. On failure it still says "Connected", because the login itself
	 * succeeded; only the name lookup failed, and the checkbox keeps the "No Name" label set in
	 * onComplete. An empty name is saved as "No Name".
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();

			if (msg.what == 0) {
				String username = (String) msg.obj;
				username = (username.equals("")) ? "No Name" : username;

				SessionStore.saveName(username, Connect71.this);

				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect71.this,
						"Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect71.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Applies the logout result: what = 1 only shows a failure toast, and anything else resets the
	 * checkbox to the disconnected look.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect71.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect71.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/*******************************************************************
	 * Facebook button methods
	 *******************************************************************/
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		@Override
		public void onComplete(Bundle values) {
			// Saving the session lets the next onCreate restore it and show the named message.
			SessionStore.save(mFacebook, Connect71.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);

			getFbName();
		}

		@Override
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect71.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();

			mFacebookCb.setChecked(false);
		}

		@Override
		public void onError(DialogError e) {
			Toast.makeText(Connect71.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();

			mFacebookCb.setChecked(false);
		}

		@Override
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * Decides success from the feed response: it counts as posted only when it parses as JSON and
	 * has no "error" key.
	 */
	private final class WallPostListener extends BaseRequestListener {
		@Override
		public void onComplete(final String response) {
			boolean posted;
			try {
				posted = !new JSONObject(response).has("error");
			} catch (Exception e) {
				posted = false;
			}
			showResult(posted);
		}

		@Override
		public void onFacebookError(FacebookError e) {
			showResult(false);
		}

		private void showResult(final boolean posted) {
			// The post result arrives off the main thread, so the dialog and toast are posted to
			// mRunOnUi.
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					// Closes the "Posting ..." dialog opened by postToFacebook.
					mProgress.cancel();
					Toast.makeText(Connect71.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	/**
	 * Returns true for every item, including ids other than menu_weight.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_weight:

			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();

			SharedPreferences prefs = getSharedPreferences(share_name, 0);
			// This local shadows the field and re-reads the stored value, so the dialog is given
			// the currently saved index.
			int position = prefs.getInt("position", 0); // getting value

			b.putInt("position", position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;
		}
		return true;
	}

	@Override
	public void onPositiveClick(int position) {

		SharedPreferences prefs = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("position", position); // put new position
		editor.commit(); // save changes

		Intent intent = new Intent(Connect71.this, Connect71.class);
		startActivityForResult(intent, 0);
	}

}
