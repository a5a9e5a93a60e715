/*
 * Adds up the day's saved workout weights, shows the total in an editable message, and lets the
 * user connect to Facebook and post that message to their feed. onCreate reads the weights,
 * restores any saved session and wires three controls: an exit button, a connection checkbox and a
 * post button. The checkbox either logs in (authorize, then a background name lookup) or logs out
 * on a worker thread. Background work never updates widgets directly; it reports through mRunOnUi
 * or the two message handlers, which also close the single shared progress dialog. The options
 * menu opens a radio dialog; the chosen index is saved and the screen is started again so the
 * message is rebuilt.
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
 * Implements AlertPositiveListener so the radio dialog opened from the menu can return the chosen
 * index through onPositiveClick.
 */
public class Connect73 extends Activity implements AlertDialogRadio.AlertPositiveListener{
	/**
	 * Application id passed to the Facebook client constructor in onCreate.
	 */
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permission scopes requested when authorize is called from onFacebookClick.
	 */
	private static final String[] PERMISSIONS = 
		new String[] {"email", "public_profile", "user_friends"};

	/**
	 * Index read from the "position" key of the share_name preferences, default 0; it selects the
	 * Android.code entry appended after the total in every message variant.
	 */
	int position;
	String string1;

	/**
	 * Client whose session is restored in onCreate and then shared by login, posting, the name
	 * lookup and logout.
	 */
	private Facebook mFacebook;
	/**
	 * One dialog shared by posting, finalizing and disconnecting; each path shows it, and the
	 * matching callback or handler cancels or dismisses it.
	 */
	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;
	/**
	 * Created with the activity, so runnables posted from request callbacks or worker threads run
	 * on the main thread, where widgets may be changed.
	 */
	private Handler mRunOnUi = new Handler();
	/**
	 * Preferences file holding "position": read in onCreate and the menu, written in
	 * onPositiveClick.
	 */
	String share_name = "ANDROID_VERSION";

	/**
	 * Total of the 26 saved entries, used in the message text both here and after login.
	 */
	double sum1;

	String stringweight;

	int weightEntry1, weightEntry2, weightEntry3, weightEntry4, weightEntry5, weightEntry6,weightEntry7, weightEntry8, weightEntry9,
	weightEntry10, weightEntry11, weightEntry12,weightEntry13, weightEntry14,
	weightEntry15, weightEntry16, weightEntry17, weightEntry18,
	weightEntry19, weightEntry20, weightEntry21, weightEntry22, weightEntry23, weightEntry24,
	weightEntry25, weightEntry26, weightEntry27, weightEntry28;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);

		// Mode 0 opens the file privately; a missing key yields index 0.
		SharedPreferences getIntPref = getSharedPreferences(share_name, 0);
		position = getIntPref.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		// Each key holds one entry as text; getString returns null for keys never saved, which the
		// checks below turn into "0".
		SharedPreferences nd3weightPref = getSharedPreferences("weightW7D3", 0);
		String wleg1 = nd3weightPref.getString("wleg1", null);
		String wleg2 = nd3weightPref.getString("wleg2", null);
		String wleg3 = nd3weightPref.getString("wleg3", null);
		String wlegF3 = nd3weightPref.getString("wlegF3", null);

		String wleg4 = nd3weightPref.getString("wleg4", null);
		String wleg5 = nd3weightPref.getString("wleg5", null);
		String wleg6 = nd3weightPref.getString("wleg6", null);
		String wlegF6 = nd3weightPref.getString("wlegF6", null);

		String wleg7 = nd3weightPref.getString("wleg7", null);
		String wleg8 = nd3weightPref.getString("wleg8", null);
		String wleg9 = nd3weightPref.getString("wleg9", null);
		String wlegF9 = nd3weightPref.getString("wlegF9", null);

		String wleg10 = nd3weightPref.getString("wleg10", null);
		String wleg11 = nd3weightPref.getString("wleg11", null);
		String wleg12 = nd3weightPref.getString("wleg12", null);
		String wlegF12 = nd3weightPref.getString("wlegF12", null);


		String wabs1 = nd3weightPref.getString("wabs1", null);
		String wabs2 = nd3weightPref.getString("wabs2", null);
		String wabsF2 = nd3weightPref.getString("wabsF2", null);


		String wshould1 = nd3weightPref.getString("wshould1", null);
		String wshould2 = nd3weightPref.getString("wshould2", null);
		String wshould3 = nd3weightPref.getString("wshould3", null);
		String wshouldF3 = nd3weightPref.getString("wshouldF3", null);

		String wshould4 = nd3weightPref.getString("wshould4", null);
		String wshould5 = nd3weightPref.getString("wshould5", null);
		String wshouldF5 = nd3weightPref.getString("wshouldF5", null);

		// Missing or blank entries count as zero
		if (wleg1 == null || wleg1.trim().equals("")) {
			wleg1 = "0";
		}
		if (wleg2 == null || wleg2.trim().equals("")) {
			wleg2 = "0";
		}
		if (wleg3 == null || wleg3.trim().equals("")) {
			wleg3 = "0";
		}
		if (wlegF3 == null || wlegF3.trim().equals("")) {
			wlegF3 = "0";
		}

		if (wleg4 == null || wleg4.trim().equals("")) {
			wleg4 = "0";
		}
		if (wleg5 == null || wleg5.trim().equals("")) {
			wleg5 = "0";
		}
		if (wleg6 == null || wleg6.trim().equals("")) {
			wleg6 = "0";
		}
		if (wlegF6 == null || wlegF6.trim().equals("")) {
			wlegF6 = "0";
		}

		if (wleg7 == null || wleg7.trim().equals("")) {
			wleg7 = "0";
		}
		if (wleg8 == null || wleg8.trim().equals("")) {
			wleg8 = "0";
		}
		if (wleg9 == null || wleg9.trim().equals("")) {
			wleg9 = "0";
		}
		if (wlegF9 == null || wlegF9.trim().equals("")) {
			wlegF9 = "0";
		}

		if (wleg10 == null || wleg10.trim().equals("")) {
			wleg10 = "0";
		}
		if (wleg11 == null || wleg11.trim().equals("")) {
			wleg11 = "0";
		}
		if (wleg12 == null || wleg12.trim().equals("")) {
			wleg12 = "0";
		}
		if (wlegF12 == null || wlegF12.trim().equals("")) {
			wlegF12 = "0";
		}

		if (wabs1 == null || wabs1.trim().equals("")) {
			wabs1 = "0";
		}
		if (wabs2 == null || wabs2.trim().equals("")) {
			wabs2 = "0";
		}
		if (wabsF2 == null || wabsF2.trim().equals("")) {
			wabsF2 = "0";
		}

		if (wshould1 == null || wshould1.trim().equals("")) {
			wshould1 = "0";
		}
		if (wshould2 == null || wshould2.trim().equals("")) {
			wshould2 = "0";
		}
		if (wshould3 == null || wshould3.trim().equals("")) {
			wshould3 = "0";
		}
		if (wshouldF3 == null || wshouldF3.trim().equals("")) {
			wshouldF3 = "0";
		}

		if (wshould4 == null || wshould4.trim().equals("")) {
			wshould4 = "0";
		}
		if (wshould5 == null || wshould5.trim().equals("")) {
			wshould5 = "0";
		}
		if (wshouldF5 == null || wshouldF5.trim().equals("")) {
			wshouldF5 = "0";
		}



		// Double.parseDouble ignores surrounding whitespace, so " 20" is read as 20. Example:
		// entries "20", blank and "12.5", with the rest missing, give 32.5.
		sum1 = Double.parseDouble(wleg1) +Double.parseDouble(wleg2) +Double.parseDouble(wleg3)
				+Double.parseDouble(wlegF3)+ 
				Double.parseDouble(wleg4) +Double.parseDouble(wleg5) +Double.parseDouble(wleg6)
				+Double.parseDouble(wlegF6)+ 
				Double.parseDouble(wleg7) +Double.parseDouble(wleg8) +Double.parseDouble(wleg9)
				+Double.parseDouble(wlegF9)+ 
				Double.parseDouble(wleg10) +Double.parseDouble(wleg11) +Double.parseDouble(wleg12)
				+Double.parseDouble(wlegF12)+ 
				Double.parseDouble(wabs1) +Double.parseDouble(wabs2)	+Double.parseDouble(wabsF2)+ 
				Double.parseDouble(wshould1) +Double.parseDouble(wshould2) +Double.parseDouble(wshould3)
				+Double.parseDouble(wshouldF3)+ 
				Double.parseDouble(wshould4) +Double.parseDouble(wshould5) 
				+Double.parseDouble(wshouldF5);

		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// The six-zero pattern rounds to a whole number using DecimalFormat's default half-even
		// rounding and pads to six digits, so 32.5 becomes "000032". The substring keeps only the
		// last six digits of larger totals.
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		// This formatted value only goes to standard output; the message below uses the raw
		// double.
		System.out.println(tmp1.substring(tmp1.length() - 6));

		// Concatenating the double gives "32.5" for 32.5 and "40.0" for 40. This default text is
		// replaced below when a saved session is valid.
		reviewEdit.setText("     Well Done! Impressive Workout! "+ (sum1)
				+ Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);

		mProgress = new ProgressDialog(this);

		mFacebook = new Facebook(APP_ID);
		// Restoring must come before isSessionValid; otherwise a fresh client always reports no
		// session.
		SessionStore.restore(mFacebook, this);

		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);

			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);

			reviewEdit.setText(name + " had an impressive workout."
					+ " He worked out today with "+ (sum1)
					+ Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
		}
		
		Button bfb = (Button) findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                // Opens MainActivity on top of this screen. This activity is not finished and
                // stays on the back stack.
                startActivityForResult(intent, 0);
            }
        });

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		Button postButton = (Button) findViewById(R.id.button1);
		postButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String message = reviewEdit.getText().toString();
				// Clicking does nothing unless the text is non-empty and the checkbox is ticked.
				// The login and logout callbacks keep the tick in step with the connection.
				if (!message.equals("") && mFacebookCb.isChecked()) {
					postToFacebook(message);
				}
			}

			// Shows the progress dialog, builds the feed parameters with the user's text plus
			// fixed link-preview fields, and sends them as an asynchronous POST; WallPostListener
			// closes the dialog.
			private void postToFacebook(String message) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();

				params.putString("message", message);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-plans.example");
				params.putString("link", "http://www.fitness-plans.example/service/building-a-perfect-body-plan/");
				params.putString("description", "The only place were 'success' comes before 'work' is in the dictionary.");
				params.putString("picture", 
						"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				// Returns at once; the result arrives later on a background thread through the
				// listener.
				mAsyncFbRunner.request(
						"me/feed", 
						params, 
						"POST", 
						new WallPostListener()
						);
			}
		});
	}

	/**
	 * Treats a post as successful only when the response parses to a JSON object that has "id" and
	 * no "error". For example, {"id":"1_2"} succeeds, while an error object or a non-object
	 * response fails. A parse or cast exception is caught and also counts as a failure.
	 */
	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(String response) {
			boolean ok = false;
			try {
				JSONObject json = (JSONObject) new JSONTokener(response).nextValue();
				ok = json.has("id") && !json.has("error");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			final boolean posted = ok;
			// The callback runs off the main thread, so the dialog and toast are handed to
			// mRunOnUi.
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect73.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
				}
			});
		}

		/**
		 * Request-level errors take the same UI path as a failed response.
		 */
		public void onFacebookError(FacebookError e) {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect73.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * The checkbox has already toggled itself by the time this runs, so each branch resets it.
	 * When connected, the user confirms the logout, and "No" ticks the box again. When not
	 * connected, the box stays unticked until login succeeds.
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
	 * Results of the authorize dialog. Only onComplete ticks the box; failure and cancel leave it
	 * unticked.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			// Saves the new session before the lookup so the next onCreate can restore it. The
			// name shown is a placeholder until getFbName reports back.
			SessionStore.save(mFacebook, Connect73.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect73.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {
			Toast.makeText(Connect73.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * Runs the blocking "me" request on a worker thread. A parsed name gives what 0 and also
	 * rewrites the message through mRunOnUi. Any exception leaves what 1 with an empty name. The
	 * outcome always goes to mFbHandler, which dismisses the dialog.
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
					
					final String fbName = name;
					mRunOnUi.post(new Runnable() {
						public void run() {
							reviewEdit.setText(fbName + " had an impressive workout."
					                + " He worked out today with "+ sum1
					                + Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
						}
					});
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				// Sent in both cases, so the progress dialog is closed even when the lookup fails.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Created with the activity, so messages from getFbName's thread are handled on the main
	 * thread.
	 */
	private Handler mFbHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name is stored and shown as "No Name". Saving it lets the next onCreate
				// label the checkbox without another lookup.
				username = (username.equals("")) ? "No Name" : username;

				SessionStore.saveName(username, Connect73.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect73.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect73.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Clears the stored session before calling logout, so the saved session is gone even if logout
	 * throws. The result is reported as what 0 (success) or 1 (failure) to mHandler.
	 */
	private void fbLogout() { 
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override 
			public void run() {
				SessionStore.clear(Connect73.this);
				int what = 1;
				try {
					mFacebook.logout(Connect73.this);
					what = 0;
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();	
	}

	/**
	 * On failure only a toast is shown and the checkbox keeps its tick. On success the checkbox is
	 * unticked, relabelled and greyed.
	 */
	private Handler mHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect73.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect73.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};

	
	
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
			AlertDialogRadio exampleDialog = new AlertDialogRadio(); 
			Bundle args = new Bundle();
			SharedPreferences getIntPref = getSharedPreferences(share_name, 0);
			// Reads the saved index again instead of using the field and passes it to the dialog
			// as its "position" argument.
			final int position = getIntPref.getInt("position", 0);
			args.putInt("position", position);
			exampleDialog.setArguments(args);
			exampleDialog.show(fm, "alert_dialog_radio");
			break;
		default:
			break;
		}
		return true;
	}
	
	/**
	 * The commit writes synchronously, so the new instance started next already reads the chosen
	 * index in onCreate and rebuilds the message with it.
	 */
	public void onPositiveClick(int position) {
		SharedPreferences share_position = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor edit = share_position.edit();
		edit.putInt("position", position);
		edit.commit();
		Intent refresh = new Intent(this, Connect73.class);
		startActivityForResult(refresh, 0);
	}

}
