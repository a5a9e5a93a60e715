/*
 * Shows a workout-completion message built from the total weight lifted and lets the user connect
 * to Facebook and post that message to their feed. onCreate sums nineteen stored weights, fills
 * the review text and restores any saved session. Login, name lookup, logout and posting then run
 * through listeners, background threads and two Handlers, which report back to the main thread to
 * update the checkbox, progress dialog and toasts. The options menu opens a radio dialog whose
 * choice is saved under "position", then the activity is started again so the text uses the new
 * entry.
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

public class Connect33 extends Activity implements AlertDialogRadio.AlertPositiveListener {
	int position;
	String string1;
	String stringweight;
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


	private final static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	private Facebook mFacebook;
	private Handler mRunOnUi = new Handler();

	/**
	 * Scopes requested in the login dialog that onFacebookClick opens.
	 */
	private static final String[] PERMISSIONS = new String[] { "email","public_profile","user_friends"};
	String share_name = "ANDROID_VERSION";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, Activity.MODE_PRIVATE);

		// Index into Android.code for the text appended after the weight total; 0 when nothing has
		// been saved yet.
		position = sharedPreferences.getInt("position", 0);
		TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		SharedPreferences pref1 = getSharedPreferences("weightW3D3", Activity.MODE_PRIVATE);		   			   
		String wleg1 = pref1.getString("wleg1", null);
		String wleg2 = pref1.getString("wleg2", null); 
		String wleg3 = pref1.getString("wleg3", null); 
		String wlegF3 = pref1.getString("wlegF3", null); 
		String wleg4 = pref1.getString("wleg4", null);
		String wleg5 = pref1.getString("wleg5", null); 
		String wleg6 = pref1.getString("wleg6", null); 
		String wlegF6 = pref1.getString("wlegF6", null);
		String wleg7 = pref1.getString("wleg7", null);
		String wleg8 = pref1.getString("wleg8", null); 
		String wleg9 = pref1.getString("wleg9", null); 
		String wlegF9 = pref1.getString("wlegF9", null); 
		String wshould1 = pref1.getString("wshould1", null);
		String wshould2 = pref1.getString("wshould2", null); 
		String wshould3 = pref1.getString("wshould3", null); 
		String wshouldF3 = pref1.getString("wshouldF3", null); 
		String wshould4 = pref1.getString("wshould4", null);
		String wshould5 = pref1.getString("wshould5", null); 
		String wshouldF5 = pref1.getString("wshouldF5", null);
		
		// Missing or blank weights count as zero
		if((wleg1 == null) || wleg1.trim().equals(""))
			wleg1 = "0";  
		if((wleg2 == null) || wleg2.trim().equals(""))
			wleg2 = "0";
		if((wleg3 == null) || wleg3.trim().equals(""))
			wleg3 = "0";
		if((wlegF3 == null) || wlegF3.trim().equals(""))
			wlegF3 = "0";
		if((wleg4 == null) || wleg4.trim().equals(""))
			wleg4 = "0";
		if((wleg5 == null) || wleg5.trim().equals(""))
			wleg5 = "0";
		if((wleg6 == null) || wleg6.trim().equals(""))
			wleg6 = "0";
		if((wlegF6 == null) || wlegF6.trim().equals(""))
			wlegF6 = "0";
		if((wleg7 == null) || wleg7.trim().equals(""))
			wleg7 = "0"; 
		if((wleg8 == null) || wleg8.trim().equals(""))
			wleg8 = "0";
		if((wleg9 == null) || wleg9.trim().equals(""))
			wleg9 = "0";
		if((wlegF9 == null) || wlegF9.trim().equals(""))
			wlegF9 = "0";
		if((wshould1 == null) || wshould1.trim().equals(""))
			wshould1 = "0";
		if((wshould2 == null) || wshould2.trim().equals(""))
			wshould2 = "0";
		if((wshould3 == null) || wshould3.trim().equals(""))
			wshould3 = "0";
		if((wshouldF3 == null) || wshouldF3.trim().equals(""))
			wshouldF3 = "0";
		if((wshould4 == null) || wshould4.trim().equals(""))
			wshould4 = "0";
		if((wshould5 == null) || wshould5.trim().equals(""))
			wshould5 = "0";
		if((wshouldF5 == null) || wshouldF5.trim().equals(""))
			wshouldF5 = "0";

		// Any stored value that is not a number makes parseDouble throw here, which ends onCreate
		// with an exception. Example: wleg1 "100", wleg2 "" and every other key unset give 100 + 0
		// + ... = 100.0.
		sum1= Double.parseDouble(wleg1) +  Double.parseDouble(wleg2) + Double.parseDouble(wleg3) + 
		Double.parseDouble(wlegF3) + Double.parseDouble(wleg4) + Double.parseDouble(wleg5) + Double.parseDouble(wleg6) 
		+ Double.parseDouble(wlegF6) + Double.parseDouble(wleg7) + Double.parseDouble(wleg8) + Double.parseDouble(wleg9) 
		+ Double.parseDouble(wlegF9) + Double.parseDouble(wshould1) + Double.parseDouble(wshould2) + 
		Double.parseDouble(wshould3) + Double.parseDouble(wshouldF3) + Double.parseDouble(wshould4) + 
		Double.parseDouble(wshould5) + Double.parseDouble(wshouldF5);

		// Locale.US keeps the formatting independent of the device locale.
		DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
		// Pads the whole-number part to at least six digits and drops the fraction with half-even
		// rounding, so 1234.7 becomes "001235".
		formater.applyPattern("000000");
		String stringworkoutWeight= formater.format(sum1);
		// Keeps only the last six characters, so a total of 1234567 becomes "234567"; shorter
		// totals are already exactly six characters after padding.
		stringworkoutWeight= stringworkoutWeight.substring(stringworkoutWeight.length() - 6);
		System.out.println(stringworkoutWeight);

		// The text is built from the raw double, so 100 prints as "100.0" followed by the
		// Android.code entry.
		reviewEdit.setText("     Well Done! You are the Iron Man! "+sum1+Android.code[position]+
				" lifting with Building a Perfect Body Workout Plan for Android");
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);
		mFacebook = new Facebook(APP_ID);
		// Loads any saved session into mFacebook, so a user who logged in before starts connected
		// and sees their stored name in place of the generic text.
		SessionStore.restore(mFacebook, this); 		
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name+" is the Iron Man."+" He worked out today with "+sum1+Android.code[position]+
					" using Building a Perfect Body Workout Plan for Android");
	
		}
		// Starts MainActivity with request code 0.
		Button bfb= (Button)findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);  
				startActivityForResult(intent, 0);    
			} });

		// The checkbox works as the connect and disconnect control rather than as a plain setting;
		// see onFacebookClick.
		mFacebookCb.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		Button mButton = (Button) findViewById(R.id.button1);
		mButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String review = reviewEdit.getText().toString();
				// Nothing is posted when the text is empty or the checkbox is unchecked, and no
				// message is shown in either case.
				if (!review.equals("")) {
					if (mFacebookCb.isChecked())
						postToFacebook(review);
				}
			}

			// Shows a progress dialog that stays up until WallPostListener reports a result on the
			// main thread.
			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();
				params.putString("message",review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-plans.example");
				params.putString("link", "http://www.fitness-plans.example/service/building-a-perfect-body-plan/");
				params.putString("description", "There are plenty of difficult obstacles in your path. Don't allow yourself to become one of them. - Ralph Marston");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				WallPostListener listener = new WallPostListener();
				// The request runs off the main thread, so its outcome is handled only by
				// WallPostListener.
				mAsyncFbRunner.request("me/feed", params,"POST", listener);
			}
		});
	} 

	/**
	 * Receives the logout result from fbLogout's worker thread: what 1 means logout threw,
	 * anything else means success. It runs on the thread that created the activity.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect33.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect33.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * When this runs, the click has already toggled the checkbox, so each branch sets the state it
	 * needs again.
	 */
	private void onFacebookClick() {
		if (mFacebook.isSessionValid()) {
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);
			// Cancelable is false, so the user must choose Yes or No.
			builder.setMessage("Delete current Facebook connection?").setCancelable(false)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Connect33.this.fbLogout();
				}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				// Restores the check mark that the click removed, since the session stays valid.
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					mFacebookCb.setChecked(true);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// Stays unchecked until FbLoginDialogListener.onComplete confirms the login.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, new FbLoginDialogListener());
		}
	}

	/**
	 * Receives getFbName's result: what 0 carries the profile name in obj and saves it; any other
	 * value means the lookup failed, so the "No Name" label set on login is kept.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect33.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect33.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect33.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Callbacks for the login dialog. Only onComplete keeps the checkbox checked; an error, a
	 * failure or a cancel leaves it unchecked.
	 */
	private final class FbLoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			// Stores the new session before the name lookup, so it survives even if that lookup
			// fails.
			SessionStore.save(mFacebook, Connect33.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect33.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		public void onError(DialogError e) {
			Toast.makeText(Connect33.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}

	}

	/**
	 * Fetches the profile synchronously on a worker thread, because a network call is not allowed
	 * on the main thread. The progress dialog is dismissed in mFbHandler on both success and
	 * failure.
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override public void run() {
				String name = "";
				int what = 1;
				try {
					// If the request, the JSON parse or the "name" lookup throws, what stays 1 and
					// name stays "", so the handler shows the generic toast.
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObject = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObject.getString("name");
					what = 0;
					final String shownName = name;
					// Views may only be touched on the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							reviewEdit.setText(shownName+" is the Iron Man."+" He worked out today with "+sum1+Android.code[position]+
									" using Building a Perfect Body Workout Plan for Android");
						}
					});

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Always sent, even after an exception, so the progress dialog is always closed.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * The stored session is cleared before logout is attempted, so it is gone even when logout
	 * throws and the handler reports failure.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect33.this);
				int what = 1;
				try {
					mFacebook.logout(Connect33.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// what 0 only if logout returned normally; mHandler decides the message and
				// checkbox state from it.
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * Turns the feed request result into a single success or failure toast.
	 */
	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(final String response) {
			boolean ok;
			try {
				// A response that is not valid JSON, or that has an "error" key, counts as a
				// failure; for example, {"id":"1_2"} counts as posted.
				ok = !new JSONObject(response).has("error");
			} catch (Exception e) {
				ok = false;
			}
			showResult(ok);
		}
		public void onFacebookError(FacebookError e) {
			showResult(false);
		}
		private void showResult(final boolean posted) {
			// The request callbacks may arrive on a worker thread, so the dialog and toast are
			// posted to the Handler created with the activity.
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect33.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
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
	 * Every menu item returns true, including ids the switch does not handle.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio ();
			// The dialog is given the currently saved index, so it can start on the current
			// choice.
			Bundle b = new Bundle(); //pass position information to AlertDialogRadio
			SharedPreferences sharedPreferences1 = getSharedPreferences(share_name, Activity.MODE_PRIVATE);
			int position1 = sharedPreferences1.getInt("position", 0);
			b.putInt("position", position1);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;
		}


		return true;
	}
	/**
	 * Called by AlertDialogRadio when its choice is confirmed. commit writes synchronously, so the
	 * new index is stored before the activity starts again.
	 */
	@Override
	public void onPositiveClick(int position) {	
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("position", position);
		editor.commit();

		// Starting Connect33 again runs onCreate, which rebuilds the review text from the new
		// index.
		Intent intent3= new Intent(this,Connect33.class);
		startActivityForResult(intent3, 0);

	}
}
