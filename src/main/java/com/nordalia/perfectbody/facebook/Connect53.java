/*
 * Shows a workout summary that can be posted to Facebook. onCreate reads nineteen saved weight
 * strings from the "weightW5D3" preferences, sums them into sum1 and writes a message to the
 * review text view. If a restored Facebook session exists, the message uses the stored user name
 * instead. The checkbox logs in or out, and the publish button posts the text to the user's feed.
 * Network calls run on background threads and report back to the UI thread through mRunOnUi,
 * mFbHandler and mHandler. The options menu opens AlertDialogRadio, and onPositiveClick saves the
 * chosen position and relaunches this activity.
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

public class Connect53 extends Activity implements
		AlertDialogRadio.AlertPositiveListener {
	/**
	 * Index into Android.code, read from the "position" key of the share_name preferences (default
	 * 0); it must be a valid index because every message appends Android.code[position].
	 */
	int position;
	String string1;
	String stringweight;

	/**
	 * Total of the nineteen stored values, computed in onCreate and reused by the name lookup in
	 * getFbName.
	 */
	double sum1;
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * Permissions requested by authorize in onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };

	private Facebook mFacebook;
	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;
	/**
	 * Created with the activity on the main thread, so runnables posted from worker threads or
	 * request callbacks run on the UI thread.
	 */
	private Handler mRunOnUi = new Handler();
	/**
	 * Preference file holding "position"; onCreate and the menu read it, and onPositiveClick
	 * writes it.
	 */
	String share_name = "ANDROID_VERSION";
	int ww1, ww2, ww3, ww6, ww5, ww4, ww8, ww7, ww20, ww11, ww10, ww9;
	int ww12, ww19, ww18, ww17, ww16, ww15, ww14, ww13, ww28, ww27, ww26, ww25;
	int ww24, ww23, ww22, ww21;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences sharedPreferences = getSharedPreferences(share_name,
				0);
		position = sharedPreferences.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences weightPreferences1 = getSharedPreferences(
				"weightW5D3", 0);

		// Values are stored as strings, and a missing key yields null.
		String leg1 = weightPreferences1.getString("wleg1", null);
		String leg2 = weightPreferences1.getString("wleg2", null);
		String leg3 = weightPreferences1.getString("wleg3", null);
		String legF3 = weightPreferences1.getString("wlegF3", null);
		String leg4 = weightPreferences1.getString("wleg4", null);
		String leg5 = weightPreferences1.getString("wleg5", null);
		String leg6 = weightPreferences1.getString("wleg6", null);
		String legF6 = weightPreferences1.getString("wlegF6", null);
		String leg7 = weightPreferences1.getString("wleg7", null);
		String leg8 = weightPreferences1.getString("wleg8", null);
		String leg9 = weightPreferences1.getString("wleg9", null);
		String legF9 = weightPreferences1.getString("wlegF9", null);
		String leg10 = weightPreferences1.getString("wleg10", null);
		String leg11 = weightPreferences1.getString("wleg11", null);
		String leg12 = weightPreferences1.getString("wleg12", null);
		String legF12 = weightPreferences1.getString("wlegF12", null);
		String abs1 = weightPreferences1.getString("wabs1", null);
		String abs2 = weightPreferences1.getString("wabs2", null);
		String absF2 = weightPreferences1.getString("wabsF2", null);


		// Null or blank values become "0" so that parseDouble gets a number; any other text
		// reaches parseDouble unchanged.
		if (leg1 == null || leg1.trim().equals("")) {
			leg1 = "0";
		}
		if (leg2 == null || leg2.trim().equals("")) {
			leg2 = "0";
		}
		if (leg3 == null || leg3.trim().equals("")) {
			leg3 = "0";
		}
		if (legF3 == null || legF3.trim().equals("")) {
			legF3 = "0";
		}
		if (leg4 == null || leg4.trim().equals("")) {
			leg4 = "0";
		}
		if (leg5 == null || leg5.trim().equals("")) {
			leg5 = "0";
		}
		if (leg6 == null || leg6.trim().equals("")) {
			leg6 = "0";
		}
		if (legF6 == null || legF6.trim().equals("")) {
			legF6 = "0";
		}
		if (leg7 == null || leg7.trim().equals("")) {
			leg7 = "0";
		}
		if (leg8 == null || leg8.trim().equals("")) {
			leg8 = "0";
		}
		if (leg9 == null || leg9.trim().equals("")) {
			leg9 = "0";
		}
		if (legF9 == null || legF9.trim().equals("")) {
			legF9 = "0";
		}
		if (leg10 == null || leg10.trim().equals("")) {
			leg10 = "0";
		}
		if (leg11 == null || leg11.trim().equals("")) {
			leg11 = "0";
		}
		if (leg12 == null || leg12.trim().equals("")) {
			leg12 = "0";
		}
		if (legF12 == null || legF12.trim().equals("")) {
			legF12 = "0";
		}
		if (abs1 == null || abs1.trim().equals("")) {
			abs1 = "0";
		}
		if (abs2 == null || abs2.trim().equals("")) {
			abs2 = "0";
		}
		if (absF2 == null || absF2.trim().equals("")) {
			absF2 = "0";
		}

		// Example: if leg1 is "20", leg2 is "15.5" and the rest are blank, sum1 is 35.5.
		sum1 = Double.parseDouble(leg1) + Double.parseDouble(leg2)
				+ Double.parseDouble(leg3) + Double.parseDouble(legF3)
				+ Double.parseDouble(leg4) + Double.parseDouble(leg5)
				+ Double.parseDouble(leg6) + Double.parseDouble(legF6)
				+ Double.parseDouble(leg7) + Double.parseDouble(leg8)
				+ Double.parseDouble(leg9) + Double.parseDouble(legF9)
				+ Double.parseDouble(leg10) + Double.parseDouble(leg11)
				+ Double.parseDouble(leg12) + Double.parseDouble(legF12)
				+ Double.parseDouble(abs1) + Double.parseDouble(abs2)
				+ Double.parseDouble(absF2);


		// The "000000" pattern zero-pads the integer part to six digits with no fraction, so
		// 1234.0 formats as "001234".
		DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
		formater.applyPattern("000000"); 
		String tmp1 = formater.format(sum1);
		// Keeps only the last six characters, so a sum of 1234567 prints "234567".
		System.out.println(tmp1.substring(tmp1.length()-6));

		// Default text when there is no session; sum1 is concatenated as a double, so 35 shows as
		// "35.0", followed directly by the Android.code entry.
		reviewEdit.setText("     Well Done! You are titanic! "+sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");	
		// If fb is logged in, show the connection and a personalized text
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);
		// A new Facebook object is built on each onCreate, and any saved session is loaded into
		// it.
		mFacebook = new Facebook(APP_ID);
		// Restore session if one exists
		SessionStore.restore(mFacebook, this);
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(""		+ (name)
					+ " is titanic."
					+ " He worked out today with "
					+ sum1
					+ Android.code[position]
					+ " using Building a Perfect Body Workout Plan for Android");
		}
		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Starts MainActivity with request code 0; this activity has no result handler.
				startActivityForResult(intent, 0);

			}

		});

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onFacebookClick();
			}
		});
		// If button is clicked, a progress dialog is displayed while posting
		// the comment
		Button publishButton = (Button) findViewById(R.id.button1);

		publishButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String review = reviewEdit.getText().toString();
				// Posts only when the text is non-empty and the checkbox is checked; otherwise the
				// click has no visible effect.
				if (!review.equals("")) {
					if (mFacebookCb.isChecked()) {
						postToFacebook(review);
					}
				}
			}

			// Shows the progress dialog, then sends the request asynchronously; WallPostListener
			// closes the dialog when the request finishes.
			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();
				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);
				Bundle bundle = new Bundle();
				bundle.putString("message", review);
			

				bundle.putString("name", "Building a Perfect Body Plan");
				bundle.putString("caption", "app-maker.example");
				bundle.putString("link",
						"http://www.app-maker.example/service/workout-plan/");
				bundle.putString(
						"description",
						"Limitations are for people that have them and excuses are for people that need them.");
				bundle.putString(
						"picture",
						"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				// Graph API POST to the me/feed path, carrying the message plus link-preview
				// fields.
				mAsyncFbRunner.request("me/feed", bundle, "POST",
						new WallPostListener());
			}
		});

	}

	// If Facebook button is clicked
	private void onFacebookClick() {
		// A click has already toggled the checkbox, so each branch resets it: "No" restores
		// checked, and the login branch leaves it unchecked until FbLoginDialogListener reports
		// success.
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
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}
	}

	/**
	 * On success it saves the session, shows a placeholder label and fetches the name; an error or
	 * a cancel leaves the checkbox unchecked.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		@Override
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect53.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		@Override
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect53.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		@Override
		public void onError(DialogError e) {
			Toast.makeText(Connect53.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		@Override
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * Shows the progress dialog, then a worker thread makes a blocking "me" request, parses "name"
	 * and posts the personalized text to the UI thread. Afterwards it sends what and name to
	 * mFbHandler.
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				String name = "";
				// what starts at 1 and becomes 0 only after the name is parsed, so any exception
				// sends 1 with an empty name.
				int what = 1;
				try {
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;
					final String fbName = name;
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText("" + (fbName) + " is titanic."
									+ " He worked out today with " + sum1
									+ Android.code[position]
									+ " using Building a Perfect Body Workout Plan for Android");
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Closes the progress dialog. For what 0 it saves the name ("No Name" if empty) and shows it;
	 * otherwise the "(No Name)" label from onComplete stays.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;

				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect53.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect53.this,
						"Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect53.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * The stored session is cleared before logout is called, so it is gone even if logout throws.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect53.this);
				int what = 1;
				try {
					mFacebook.logout(Connect53.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * For what 1 the checkbox keeps its state; for 0 it is unchecked, relabelled and greyed.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect53.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();

			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect53.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * A response counts as posted only if it parses as JSON without an "error" key; unparseable
	 * responses and Facebook errors count as failures.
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

		/**
		 * The listener callbacks come from the runner's thread, so the dialog and toast are posted
		 * to the UI thread.
		 */
		private void showResult(final boolean posted) {
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect53.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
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

			FragmentManager fm = getFragmentManager();

			AlertDialogRadio alertDialogRadio = new AlertDialogRadio();

			Bundle b = new Bundle();

SharedPreferences sharedPreferences3 = getSharedPreferences(
share_name, 0);
// Reads the saved position again and passes it to the dialog as its "position" argument.
int position = sharedPreferences3.getInt("position", 0);
b.putInt("position", position);

alertDialogRadio.setArguments(b); 

alertDialogRadio.show(fm, "alert_dialog_radio");
	
			
			break;
		}
		// Returns true for every item, including ones this switch does not handle.
		return true;
	}

	@Override
	public void onPositiveClick(int position) {

		SharedPreferences sharedPreferences = getSharedPreferences(share_name,
				0);

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt("position", position);
		editor.commit();

		Intent intent3 = new Intent(this, Connect53.class);

		startActivityForResult(intent3, 0);
	}
}
