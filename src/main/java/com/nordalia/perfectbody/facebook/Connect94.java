/*
 * Builds a shareable workout summary and posts it to the user's Facebook feed. onCreate sums 24
 * weight entries read from the "weightW9D4" preferences and writes a message into the review view.
 * If a stored Facebook session is still valid, the message uses the saved user name. The checkbox
 * drives login and logout. Login and logout run off the UI thread and report back through
 * mFbHandler and mHandler. The share button sends the message with an async feed POST only while
 * the checkbox is checked. The options menu picks a position, which is stored under "position" and
 * read back when the activity is recreated.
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

public class Connect94 extends Activity implements AlertDialogRadio.AlertPositiveListener {

	/**
	 * Total of the 24 stored weights, computed once in onCreate and reused whenever the review
	 * text is rebuilt after login.
	 */
	double sum1;

	/**
	 * Index into Android.code, read from the "ANDROID_VERSION" preferences; it selects the text
	 * appended after the total in every review message.
	 */
	int position;

	String share_name = "ANDROID_VERSION";

	String string1;

	int ww1, ww2, ww3, ww4, ww5,
			ww6, ww7, ww8, ww9, ww10,
			ww11, ww12, ww13, ww14,
			ww15, ww16, ww17, ww18,
			ww19, ww20, ww21, ww22,
			ww23, ww24, ww25, ww26,
			ww27, ww28;

	String stringweight;

	// Your Facebook Application ID must be set before running this example
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	private static final String[] PERMISSIONS =
		new String[] {"email", "public_profile", "user_friends"};

	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	private Facebook mFacebook;
	/**
	 * Created during construction on the UI thread, so runnables posted to it run there; worker
	 * threads and SDK callbacks use it to touch views.
	 */
	private Handler mRunOnUi = new Handler();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);

		SharedPreferences prefs = getSharedPreferences(share_name, 0);
		position = prefs.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences preferences = getSharedPreferences(
				"weightW9D4", 0);
		String string1 = preferences.getString("wleg1", null);

		String string2 = preferences.getString("wleg2", null);

		String string3 = preferences.getString("wleg3", null);

		String string4 = preferences.getString("wleg4", null);

		String string5 = preferences.getString("wlegF4", null);

		String string6 = preferences.getString("wleg5", null);

		String string7 = preferences.getString("wleg6", null);

		String string8 = preferences.getString("wleg7", null);

		String string9 = preferences.getString("wlegF7", null);

		String string10 = preferences.getString("wleg8", null);

		String string11 = preferences.getString("wleg9", null);

		String string12 = preferences.getString("wleg10", null);

		String string13 = preferences.getString("wlegF10", null);

		String string14 = preferences.getString("wbiceps1", null);

		String string15 = preferences.getString("wbiceps2", null);

		String string16 = preferences.getString("wbiceps3", null);

		String string17 = preferences.getString("wbicepsF3", null);

		String string18 = preferences.getString("wback1", null);

		String string19 = preferences.getString("wback2", null);

		String string20 = preferences.getString("wback3", null);

		String string21 = preferences.getString("wbackF3", null);

		String string22 = preferences.getString("wback4", null);

		String string23 = preferences.getString("wback5", null);

		String string24 = preferences.getString("wbackF5", null);

		// Each missing or blank entry becomes "0" so it adds nothing to the sum; a stored value
		// that is not a number would still make parseDouble throw.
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
		if (string16 == null || string16.trim().equals("")) {
			string16 = "0";
		}
		if (string17 == null || string17.trim().equals("")) {
			string17 = "0";
		}
		if (string18 == null || string18.trim().equals("")) {
			string18 = "0";
		}
		if (string19 == null || string19.trim().equals("")) {
			string19 = "0";
		}
		if (string20 == null || string20.trim().equals("")) {
			string20 = "0";
		}
		if (string21 == null || string21.trim().equals("")) {
			string21 = "0";
		}
		if (string22 == null || string22.trim().equals("")) {
			string22 = "0";
		}
		if (string23 == null || string23.trim().equals("")) {
			string23 = "0";
		}
		if (string24 == null || string24.trim().equals("")) {
			string24 = "0";
		}

		// Example: entries "20", "22.5" and 22 blanks give 42.5, shown in the text as "42.5".
		sum1 = Double.parseDouble(string1) + Double.parseDouble(string2)
				+ Double.parseDouble(string3) + Double.parseDouble(string4)
				+ Double.parseDouble(string5) + Double.parseDouble(string6)
				+ Double.parseDouble(string7) + Double.parseDouble(string8)
				+ Double.parseDouble(string9) + Double.parseDouble(string10)
				+ Double.parseDouble(string11) + Double.parseDouble(string12)
				+ Double.parseDouble(string13) + Double.parseDouble(string14)
				+ Double.parseDouble(string15) + Double.parseDouble(string16)
				+ Double.parseDouble(string17) + Double.parseDouble(string18)
				+ Double.parseDouble(string19) + Double.parseDouble(string20)
				+ Double.parseDouble(string21) + Double.parseDouble(string22)
				+ Double.parseDouble(string23) + Double.parseDouble(string24);

		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// The pattern pads to at least six digits with no decimals (1234.4 becomes "001234");
		// taking the last six characters keeps six digits even past 999999, so 1234567 yields
		// "234567". The result is only printed to standard output.
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		String number = tmp1.substring(tmp1.length() - 6);
		System.out.println(number);

		reviewEdit.setText("     Well Done! You are Frankenstein! "
				+ sum1 + Android.code[position]
				+ " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);

		mProgress = new ProgressDialog(this);
		mFacebook = new Facebook(APP_ID);
		SessionStore.restore(mFacebook, this);
		// A session restored from SessionStore is reused without a new login, so the checkbox
		// starts checked and the text is rebuilt with the saved name. An empty saved name shows as
		// "Unknown".
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);

			String name = SessionStore.getName(this);
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);

			reviewEdit.setText(name + " is Frankenstein." + " He worked out today with "
						+ sum1 + Android.code[position]
						+ " using Building a Perfect Body Workout Plan for Android");

		}


		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent openMainActivity = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(openMainActivity, 0);
			}
		});
		
		


		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		// Shares the review view's current text, so a name filled in later by getFbName is what
		// gets posted. Empty text or an unchecked box sends nothing.
		Button button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				String review = reviewEdit.getText().toString();
				if (review.equals("")) {
					return;
				}

				if (mFacebookCb.isChecked()) {
					postToFacebook(review);
				}
			}

			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				// The runner performs the request off the UI thread and calls WallPostListener
				// when it finishes. The progress dialog shown here is closed only by that
				// listener.
				AsyncFacebookRunner mAsyncFbRunner =
					new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workoutplanner.example");
				params.putString("link", "http://www.workoutplanner.example/service/building-a-perfect-body-plan/");
				params.putString("description", "Insanity: doing the same thing over and over again and expecting different results. - Albert Einstein");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300"); 
				mAsyncFbRunner.request("me/feed", params, "POST",
										new WallPostListener());
			}
		});

	}

	/**
	 * A CheckBox toggles itself before this listener runs, so the checked state here no longer
	 * matches the session. With a valid session the user confirms logout; "No" restores the check.
	 * Without one, the box stays unchecked until the login listener succeeds.
	 */
	private void onFacebookClick() {

		if (mFacebook.isSessionValid()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Delete current Facebook connection?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(
					DialogInterface dialog, int id) {
						fbLogout();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(
					DialogInterface dialog, int id) {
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

	private final class WallPostListener extends BaseRequestListener {

		public void onComplete(final String response) {
			boolean posted;
			try {
				// A reply that parses as JSON and has no "error" key counts as posted; unparsable
				// replies count as failure.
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
		 * Called from the request runner's thread, so cancelling the dialog and showing the toast
		 * are posted to the UI handler.
		 */
		private void showResult(final boolean posted) {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect94.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/*
	 * Callback after Facebook login
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		/**
		 * Persists the new session first so a later onCreate can restore it. The label gets a
		 * placeholder until getFbName fetches the real name.
		 */
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect94.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect94.this,
					"Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {
			Toast.makeText(Connect94.this,
					"Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * Fetches the profile on a new thread because mFacebook.request blocks on the network. what
	 * starts at 1 and becomes 0 only after the name is parsed. Any failure sends 1 with an empty
	 * name, and mFbHandler reports that as a plain connection. The review text is updated only on
	 * success, through mRunOnUi.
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
					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObj.getString("name");
					what = 0;
					// Views may only be touched on the UI thread
					final String fbName = name;
					mRunOnUi.post(new Runnable() {
						public void run() {
							reviewEdit.setText(fbName + " is Frankenstein." + " He worked out today with "
										+ sum1 + Android.code[position]
										+ " using Building a Perfect Body Workout Plan for Android");
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Sent in both the success and the failure case so mFbHandler always dismisses the
				// progress dialog shown above.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}

		}.start();
	}

	/**
	 * The stored session is cleared before the logout call. If logout then throws, the saved
	 * session is already gone even though the failure toast is shown and the checkbox is left
	 * unchanged.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect94.this);
				int what = 0;
				try {
					mFacebook.logout(Connect94.this);
				} catch (Exception ex) {
					what = 1;
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Created on the UI thread, so handleMessage runs there. what 0 carries the fetched name in
	 * obj; an empty name is stored and shown as "No Name".
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect94.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect94.this,
				"Connected to Facebook as " + username,
				Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect94.this,
				"Connected to Facebook",
				Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * what 1 means logout threw and the UI keeps its state. Otherwise the checkbox is reset to the
	 * disconnected look.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect94.this,
						"Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {


				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect94.this,
						"Disconnected from Facebook", Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// Passes the stored position to the dialog, read fresh from preferences because the field
		// keeps the value from onCreate.
		case R.id.menu_weight:

			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();

			Bundle b = new Bundle();


			SharedPreferences prefs = getSharedPreferences(share_name, 0);
			int position = prefs.getInt("position", 0);

			b.putInt("position", position);

			alert.setArguments(b);

			alert.show(manager, "alert_dialog_radio");

			break;

		default:
			break;
		}

		// Returns true for every item, including unknown ones, so no selection is passed on to
		// default handling.
		return true;
	}


	/**
	 * commit writes synchronously, so the new activity started next reads the updated position in
	 * its onCreate. This instance is not finished and stays behind the new one.
	 */
	public void onPositiveClick(int position) {

		SharedPreferences spf = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = spf.edit();
		editor.putInt("position", position);
		editor.commit();

		final Intent intent3 = new Intent(Connect94.this,
				Connect94.class);

		startActivityForResult(intent3, 0);

	}

}
