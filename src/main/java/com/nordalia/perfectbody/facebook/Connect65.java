/*
 * Adds up the back and triceps weights saved in the "weightW6D5" preferences into a message that
 * can be shared, and posts it to the user's Facebook feed. onCreate builds the message and
 * restores any saved session. The checkbox runs login (FbLoginDialogListener, then getFbName) or
 * logout (fbLogout). Each background thread reports back through its own Handler, which updates
 * the checkbox and dismisses the shared mProgress dialog. The stored "position" picks the
 * Android.code entry placed after the total; choosing a new one from the menu dialog saves it and
 * relaunches this screen.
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
import android.view.View.OnClickListener;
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
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

public class Connect65 extends Activity implements AlertDialogRadio.AlertPositiveListener {
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = new String[] { "email",
			"public_profile", "user_friends" };

	/**
	 * Checked only while a valid session exists. Its checked state gates posting, and its text
	 * shows the connected name.
	 */
	private CheckBox mFacebookCb;
	/**
	 * One dialog shared by posting, name lookup and logout; each flow's completion path dismisses
	 * or cancels it.
	 */
	private ProgressDialog mProgress;
	private Facebook mFacebook;
	/**
	 * Created during activity construction, so runnables posted to it from the post callbacks run
	 * on that construction thread.
	 */
	private Handler mRunOnUi = new Handler();
	String string1;
	String stringweight;

	/**
	 * Index into Android.code, read from the share_name preferences and defaulting to 0 when
	 * nothing has been saved yet.
	 */
	int position;
	String share_name = "ANDROID_VERSION";
	double sum1;

	int ww1;
	int ww2;
	int ww3;
	int ww4;
	int ww5;
	int ww6;
	int ww7;
	int ww8;
	int ww9;
	int ww10;
	int ww11;
	int ww12;
	int ww13;
	int ww14;
	int ww15;
	int ww16;
	int ww17;
	int ww18;
	int ww19;
	int ww20;
	int ww21;
	int ww22;
	int ww23;
	int ww24;
	int ww25;
	int ww26;
	int ww27;
	int ww28;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);

		// The same preferences file and key are written by onPositiveClick, so a radio choice
		// changes the text built here.
		SharedPreferences sharedPreferences = getSharedPreferences(share_name,
				Activity.MODE_PRIVATE);
		position = sharedPreferences.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		// 测试背部数据是否取到
		SharedPreferences shareweightW6D5 = getSharedPreferences("weightW6D5",
				Activity.MODE_PRIVATE);
		String wback1 = (String) shareweightW6D5.getString("wback1", null);
		String wback2 = (String) shareweightW6D5.getString("wback2", null);
		String wback3 = (String) shareweightW6D5.getString("wback3", null);
		String wbackF3 = (String) shareweightW6D5.getString("wbackF3", null);
		String wback4 = (String) shareweightW6D5.getString("wback4", null);
		String wback5 = (String) shareweightW6D5.getString("wback5", null);
		String wbackF5 = (String) shareweightW6D5.getString("wbackF5", null);
		String wback6 = (String) shareweightW6D5.getString("wback6", null);
		String wback7 = (String) shareweightW6D5.getString("wback7", null);
		String wbackF7 = (String) shareweightW6D5.getString("wbackF7", null);
		String wtriceps1 = (String) shareweightW6D5
				.getString("wtriceps1", null);
		String wtriceps2 = (String) shareweightW6D5
				.getString("wtriceps2", null);
		String wtriceps3 = (String) shareweightW6D5
				.getString("wtriceps3", null);
		String wtricepsF3 = (String) shareweightW6D5.getString("wtricepsF3",
				null);
		String wtriceps4 = (String) shareweightW6D5
				.getString("wtriceps4", null);
		String wtriceps5 = (String) shareweightW6D5
				.getString("wtriceps5", null);
		String wtricepsF5 = (String) shareweightW6D5.getString("wtricepsF5",
				null);
		// Each missing or blank entry becomes "0" so that the parse below has something to parse.
		// A non-numeric saved value would still make Double.parseDouble throw a
		// NumberFormatException.
		if (wback1 == null || wback1.trim().equals("")) {
			wback1 = "0";
		}
		if (wback2 == null || wback2.trim().equals("")) {
			wback2 = "0";
		}
		if (wback3 == null || wback3.trim().equals("")) {
			wback3 = "0";
		}
		if (wbackF3 == null || wbackF3.trim().equals("")) {
			wbackF3 = "0";
		}
		if (wback4 == null || wback4.trim().equals("")) {
			wback4 = "0";
		}
		if (wback5 == null || wback5.trim().equals("")) {
			wback5 = "0";
		}
		if (wbackF5 == null || wbackF5.trim().equals("")) {
			wbackF5 = "0";
		}
		if (wback6 == null || wback6.trim().equals("")) {
			wback6 = "0";
		}
		if (wback7 == null || wback7.trim().equals("")) {
			wback7 = "0";
		}
		if (wbackF7 == null || wbackF7.trim().equals("")) {
			wbackF7 = "0";
		}
		if (wtriceps1 == null || wtriceps1.trim().equals("")) {
			wtriceps1 = "0";
		}
		if (wtriceps2 == null || wtriceps2.trim().equals("")) {
			wtriceps2 = "0";
		}
		if (wtriceps3 == null || wtriceps3.trim().equals("")) {
			wtriceps3 = "0";
		}
		if (wtricepsF3 == null || wtricepsF3.trim().equals("")) {
			wtricepsF3 = "0";
		}
		if (wtriceps4 == null || wtriceps4.trim().equals("")) {
			wtriceps4 = "0";
		}
		if (wtriceps5 == null || wtriceps5.trim().equals("")) {
			wtriceps5 = "0";
		}
		if (wtricepsF5 == null || wtricepsF5.trim().equals("")) {
			wtricepsF5 = "0";
		}
		// Sums all seventeen entries. For example, wback1 "40", wback2 "42.5" and the rest missing
		// give 82.5, which the string concatenation below renders as "82.5".
		sum1 = Double.parseDouble(wback1) + Double.parseDouble(wback2)
				+ Double.parseDouble(wback3) + Double.parseDouble(wbackF3)
				+ Double.parseDouble(wback4) + Double.parseDouble(wback5)
				+ Double.parseDouble(wbackF5) + Double.parseDouble(wback6)
				+ Double.parseDouble(wback7) + Double.parseDouble(wbackF7)
				+ Double.parseDouble(wtriceps1) + Double.parseDouble(wtriceps2)
				+ Double.parseDouble(wtriceps3) + Double.parseDouble(wtricepsF3)
				+ Double.parseDouble(wtriceps4) + Double.parseDouble(wtriceps5)
				+ Double.parseDouble(wtricepsF5);
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// The pattern pads the rounded integer part to at least six digits, so a sum of 42.0
		// formats as "000042". Only this printed string uses it.
		formater.applyPattern("000000");
		String tmp3 = formater.format(sum1);
		System.out.println(tmp3.substring(tmp3.length() - 6));
		// The default message, used when there is no saved session. The total is concatenated as a
		// double, so 80 shows as "80.0".
		reviewEdit
				.setText("     Well Done! You are smashing the gym! "
						+ sum1
						+ Android.code[position]
						+ " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		mFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		// Loads any previously saved token into mFacebook before the validity check, so a
		// returning user starts out connected.
		SessionStore.restore(mFacebook, this);
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown" in both the checkbox and the message.
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name
					+ " is smashing the gym."
					+ " He worked out today with "
					+ sum1
					+ Android.code[position]
					+ " using Building a Perfect Body Workout Plan for Android");
		}

		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
			}
		});

		mFacebookCb.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		((Button) findViewById(R.id.button1))
				.setOnClickListener(new OnClickListener() {
					// Posting happens only with non-empty text and a checked box; otherwise the
					// click does nothing.
					public void onClick(View v) {
						String review = reviewEdit.getText().toString();
						if (!review.equals("") && mFacebookCb.isChecked()) {
							postToFacebook(review);
						}
					}

					// Shows the progress dialog, then sends the edited text as "message" with
					// fixed link metadata to "me/feed" by POST. WallPostListener later closes the
					// dialog and reports the result.
					private void postToFacebook(String review) {
						mProgress.setMessage("Posting ...");
						mProgress.show();

						AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(
								mFacebook);
						Bundle params = new Bundle();
						params.putString("message", review);
						params.putString("name", "Building a Perfect Body Plan");
						params.putString("caption", "fitness-site.example");
						params.putString("link",
								"http://www.fitness-site.example/service/building-a-perfect-body-plan/");
						params.putString("description",
								"Fall down seven times, get up eight.");
						params
								.putString(
										"picture",
										"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
						mAsyncFbRunner.request("me/feed", params, "POST",
								new WallPostListener());
					}
				});
	}

	/**
	 * A click on a CheckBox toggles it before this runs. For a valid session, "No" re-checks it.
	 * For no session, the box is unchecked and only FbLoginDialogListener.onComplete checks it
	 * again.
	 */
	private void onFacebookClick() {
		if (mFacebook.isSessionValid()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder
					.setMessage("Delete current Facebook connection?")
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
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}
	}

	/**
	 * On success it saves the session and shows a placeholder label until getFbName fills in the
	 * real name. Error and cancel paths both leave the box unchecked.
	 */
	private final class FbLoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect65.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect65.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {
			Toast.makeText(Connect65.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * Fetches "me" off the UI thread and reads its "name" field. what stays 1 unless parsing
	 * succeeds, so any exception yields a plain "Connected" toast rather than a named one.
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
					// The message is rebuilt with the fetched name and current sum1/position. It
					// is applied through runOnUiThread because this code runs on the worker
					// thread.
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObj = (JSONObject) new JSONTokener(me)
							.nextValue();
					name = jsonObj.getString("name");
					what = 0;
					final String reviewText = name
							+ " is smashing the gym."
							+ " He worked out today with "
							+ sum1
							+ Android.code[position]
							+ " using Building a Perfect Body Workout Plan for Android";
					// Views may only be touched on the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							reviewEdit.setText(reviewText);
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
	 * Receives the result of getFbName. what 0 carries the name in obj, which is saved to
	 * SessionStore so the next onCreate can show it. An empty name is saved as "No Name".
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) (msg.obj);
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect65.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect65.this, "Connected to Facebook as "
						+ username, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect65.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Treats the response as failed when it is not parseable JSON or contains an "error" key. UI
	 * work is posted to mRunOnUi because these callbacks are handed off with mRunOnUi.post rather
	 * than touching views directly.
	 */
	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(final String response) {
			boolean posted;
			try {
				posted = !new JSONObject(response).has("error");
			} catch (Exception e) {
				posted = false;
			}
			if (!posted) {
				showPostFailed();
				return;
			}
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect65.this, "Posted to Facebook",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

		public void onFacebookError(FacebookError e) {
			showPostFailed();
		}

		/**
		 * Used for both an error response and onFacebookError, so each failure cancels the
		 * progress dialog and shows the same toast.
		 */
		private void showPostFailed() {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect65.this, "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * SessionStore.clear runs before logout is attempted. A failed logout therefore still removes
	 * the saved session, although the checkbox stays checked.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect65.this);
				int what = 1;
				try {
					mFacebook.logout(Connect65.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Receives the fbLogout result. what 1 means logout threw; otherwise the checkbox is reset to
	 * the grey "Not connected" state.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if( msg.what == 1 ) {
				Toast.makeText(Connect65.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect65.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
			}			
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	/**
	 * Opens AlertDialogRadio with the currently stored position in its arguments. Any menu item,
	 * matched or not, returns true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			SharedPreferences sharedPreferences = getSharedPreferences(
					share_name, Activity.MODE_PRIVATE);
			int position = sharedPreferences.getInt("position", 0);
			b.putInt("position", position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;
		}
		return true;
	}

	@Override
	public void onPositiveClick(int position) {

		SharedPreferences sharedPreferences = getSharedPreferences(share_name,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("position", position);
		editor.commit();
		Intent intent3 = new Intent(this, Connect65.class);
		startActivityForResult(intent3, 0);
	}
}
