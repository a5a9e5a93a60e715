/*
 * Sums the weights stored under eighteen keys in the "weightChest4" preferences into sum1 and
 * builds a shareable message with it, then lets the user link a Facebook session and post that
 * message to their feed. onCreate restores any saved session and wires the checkbox, post and exit
 * buttons. Login goes through FbLoginDialogListener and then getFbName. Logout goes through
 * fbLogout. Both run network work on their own threads and report back through mFbHandler or
 * mHandler, which dismiss the shared mProgress dialog. The unit suffix comes from Android.code
 * indexed by a "position" stored in the share_name preferences, which the options menu lets the
 * user change.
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

@SuppressWarnings("deprecation")
public class Connect41 extends Activity implements
		AlertDialogRadio.AlertPositiveListener {

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permissions requested in the login dialog started from onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };

	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;
	private Facebook mFacebook;
	/**
	 * Created while the activity is constructed, so it is bound to the main thread; background
	 * threads post view updates through it.
	 */
	private Handler mRunOnUi = new Handler();

	String stringweight;

	/**
	 * Index into Android.code, read from preferences in onCreate and used for every message built
	 * here.
	 */
	int position, ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10, ww11,
			ww12, ww13, ww14, ww15, ww16, ww17, ww18, ww19, ww20, ww21, ww22,
			ww23, ww24, ww25, ww26, ww27, ww28;
	double sum1;
	/**
	 * Name of the preferences file that holds the "position" key, shared by onCreate, the options
	 * menu and onPositiveClick.
	 */
	String string1, share_name = "ANDROID_VERSION";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);

		// Defaults to index 0 when no position has ever been saved.
		SharedPreferences prefs1 = getSharedPreferences(share_name, 0);
		position = prefs1.getInt("position", 0);
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences prefs = getSharedPreferences("weightChest4", 0);

		String string1 = prefs.getString("wchest1", null);
		String string2 = prefs.getString("wchest2", null);
		String string3 = prefs.getString("wchest3", null);
		String string4 = prefs.getString("wchest4", null);
		String string5 = prefs.getString("wchestF4", null);
		String string6 = prefs.getString("wchest5", null);
		String string7 = prefs.getString("wchest6", null);
		String string8 = prefs.getString("wchestF6", null);

		String string9 = prefs.getString("wtriceps1", null);
		String string10 = prefs.getString("wtriceps2", null);
		String string11 = prefs.getString("wtricepsF2", null);

		String string12 = prefs.getString("wshould1", null);
		String string13 = prefs.getString("wshould2", null);
		String string14 = prefs.getString("wshould3", null);
		String string15 = prefs.getString("wshouldF3", null);

		String string16 = prefs.getString("wshould4", null);
		String string17 = prefs.getString("wshould5", null);
		String string18 = prefs.getString("wshouldF5", null);

		// Missing or blank entries become "0" so each of them adds nothing to the sum instead of
		// reaching parseDouble as null or empty.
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

		double zysk = Double.parseDouble(string1);
		double zysk1 = Double.parseDouble(string2);
		double zysk2 = Double.parseDouble(string3);
		double zysk3 = Double.parseDouble(string4);
		double zysk4 = Double.parseDouble(string5);
		double zysk5 = Double.parseDouble(string6);
		double zysk6 = Double.parseDouble(string7);
		double zysk7 = Double.parseDouble(string8);
		double zysk8 = Double.parseDouble(string9);
		double zysk9 = Double.parseDouble(string10);
		double zysk10 = Double.parseDouble(string11);
		double zysk11 = Double.parseDouble(string12);
		double zysk12 = Double.parseDouble(string13);
		double zysk13 = Double.parseDouble(string14);
		double zysk14 = Double.parseDouble(string15);
		double zysk15 = Double.parseDouble(string16);
		double zysk16 = Double.parseDouble(string17);
		double zysk17 = Double.parseDouble(string18);

		// Example: wchest1 = "20", wtriceps1 = "12.5" and all other keys unset gives sum1 = 32.5.
		sum1 = zysk + zysk1 + zysk2 + zysk3 + zysk4 + zysk5 + zysk6 + zysk7
				+ zysk8 + zysk9 + zysk10 + zysk11 + zysk12 + zysk13 + zysk14
				+ zysk15 + zysk16 + zysk17;

		// Locale.US fixes the digit characters; the pattern pads to six digits with no fraction,
		// so 42.5 becomes "000042" under DecimalFormat's default half-even rounding.
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		// Only the last six characters are printed, so a sum of 1,000,000 or more loses its
		// leading digits here.
		System.out.println(tmp1.substring(tmp1.length() - 6));

		// sum1 is a double, so 20 appears as "20.0" in the text; the suffix is picked by position.
		reviewEdit.setText("     Well Done! You rock! " + sum1 + Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);
		mFacebook = new Facebook(APP_ID);
		// Loads the saved token into mFacebook; only a still-valid session switches the UI to the
		// connected state below.
		SessionStore.restore(mFacebook, this);
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// A session restored before getFbName has saved a name shows "Unknown".
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name + " rocks!" + " He worked out today with "
					+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
		}

		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens MainActivity with request code 0; no onActivityResult is defined here, so
				// the result is not used.
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);

			}
		});

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		Button post = (Button) findViewById(R.id.button1);
		post.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text view's current content is posted, so a name filled in later by
				// getFbName is included.
				String review = reviewEdit.getText().toString();

				// With an empty text or an unchecked box the click does nothing and shows no
				// message.
				if (!review.equals("")) {
					if (mFacebookCb.isChecked()) {
						postToFacebook(review);
					}
				}

			}

			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				// This dialog is closed only by WallPostListener.
				mProgress.show();
				// The request runs off the UI thread, and its outcome reaches WallPostListener.
				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
						mFacebook);
				Bundle params = new Bundle();
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-studio.example");
				params.putString("link", "http://www.fitness-studio.example/service/building-a-perfect-body-plan/");
				params.putString("description", "The best way to predict your future is to create it.");
				params.putString("picture","https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				// Posts to the feed of the user who owns the session token.
				mAsyncFbRunner.request("me/feed", params, "POST",
						new WallPostListener());
			}
		});
	}

	/**
	 * Runs after the click has already toggled the checkbox, so each branch sets the state it
	 * wants. A live session asks whether to disconnect; otherwise a login dialog starts.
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
									// The click unchecked the box; choosing "No" restores it,
									// since the session stays.
									dialog.cancel();
									mFacebookCb.setChecked(true);
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// The box stays unchecked until FbLoginDialogListener.onComplete confirms the login.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}

	}

	/**
	 * Shows the progress dialog, then fetches the profile on a worker thread. On success it
	 * rewrites the message with the user's name. It always sends one message to mFbHandler, which
	 * closes the dialog.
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
					// Blocking Graph call for the current user. Any network, parse or missing
					// "name" failure jumps to the catch block with what still 1.
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jso = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jso.getString("name");
					what = 0;
					final String reviewText = name + " rocks!"
							+ " He worked out today with "
							+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android";
					// Views may only be changed on the UI thread
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(reviewText);
						}
					});

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// what 0 carries the fetched name; what 1 carries "" and leads to the generic
				// toast.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Runs on the main thread; it saves the name only when what is 0, so a failed lookup leaves
	 * the stored name unchanged.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name returned by Facebook is stored as "No Name".
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect41.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect41.this,
						"Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect41.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Clears the stored session and logs out on a worker thread, then reports 0 for success or 1
	 * for failure to mHandler.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before logout is attempted, so it is gone even if
				// logout throws.
				SessionStore.clear(Connect41.this);
				int what = 1;
				try {
					mFacebook.logout(Connect41.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Login dialog callbacks. Only onComplete keeps the box checked; the error and cancel paths
	 * uncheck it to match the missing session.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			// Persists the new token so a later onCreate can restore it.
			SessionStore.save(mFacebook, Connect41.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			// The label shows "No Name" until getFbName replaces it through mFbHandler.
			getFbName();
		}
		
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect41.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		
		public void onError(DialogError error) {
			Toast.makeText(Connect41.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		/**
		 * A cancelled login shows no toast.
		 */
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}
	

	/**
	 * Handles the feed request result. Any response that fails to parse as JSON, or that has an
	 * "error" key, counts as a failed post.
	 */
	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(final String response) {
			boolean posted;
			try {
				// Example: a body like {"id":"..."} counts as posted; {"error":{...}} does not.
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
		 * Moves the progress cancel and toast onto the main thread through mRunOnUi.
		 */
		private void showResult(final boolean posted) {
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect41.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Logout result handler on the main thread; only what 0 switches the checkbox to the grey "Not
	 * connected" state.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			// On failure the checkbox keeps whatever state the click left it in.
			if (msg.what == 1) {
				Toast.makeText(Connect41.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect41.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // The inflated menu supplies the menu_weight item handled below.
	        getMenuInflater().inflate(R.menu.menuweight, menu);
	        return true;
	    }
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Any item, handled or not, is reported as consumed by returning true.
	        switch (item.getItemId()) {
	            case R.id.menu_weight: {
	                FragmentManager manager = getFragmentManager();
	                AlertDialogRadio alert = new AlertDialogRadio();

	                // Re-reads the stored index and hands it to the dialog as its "position"
	                // argument, not the field set in onCreate.
	                SharedPreferences prefs1 = getSharedPreferences(share_name, 0);
	                int position = prefs1.getInt("position", 0);
	                Bundle b = new Bundle();
	                b.putInt("position", position);

	                alert.setArguments(b);
	                alert.show(manager, "alert_dialog_radio");
	                break;
	            }
	        }
	        return true;
	    }

	    @Override
	    public void onPositiveClick(int position) {

	        // commit writes synchronously, so the new index is stored before the next activity
	        // reads it.
	        SharedPreferences prefs = getSharedPreferences(share_name, 0);
	        SharedPreferences.Editor edit = prefs.edit();
	        edit.putInt("position", position);
	        edit.commit();

	        // Starts a fresh Connect41, whose onCreate reads the new position and rebuilds the
	        // message with the matching Android.code suffix.
	        Intent intent3 = new Intent(this, Connect41.class);
	        startActivityForResult(intent3, 0);
	    }
	    

}
