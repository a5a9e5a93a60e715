/*
 * Shows a congratulation text built from the sum of seventeen stored weight entries, and lets the
 * user connect a Facebook session and post that text to their feed. onCreate reads the values from
 * the "weightW7D5" preferences, counts missing or blank entries as zero, sums them into sum1 and
 * wires the buttons. The checkbox starts either a login through authorize and
 * FbLoginDialogListener or a logout after a confirm dialog. Login and logout do their work on
 * background threads and report back through mFbHandler and mHandler, which dismiss the shared
 * mProgress dialog on the UI thread. The options menu opens an AlertDialogRadio; the position it
 * returns is saved and the activity is started again so the new Android.code entry is shown.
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
 * Implements AlertPositiveListener so that AlertDialogRadio can hand the chosen position back
 * through onPositiveClick.
 */
public class Connect75 extends Activity implements
AlertDialogRadio.AlertPositiveListener {

	String string1;
	String stringweight;
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permission names passed to authorize when the user connects.
	 */
	private static final String[] PERMISSIONS = new String[] { "email",
		"public_profile", "user_friends" };

	private Facebook mFacebook;
	private CheckBox mFacebookCb;
	/**
	 * Created during construction on the UI thread, so runnables posted to it run there even when
	 * the request callback arrives on another thread.
	 */
	private Handler mRunOnUi = new Handler();
	/**
	 * Name of the preferences file holding the selected "position"; it is read in onCreate and the
	 * menu handler and written in onPositiveClick.
	 */
	String share_name = "ANDROID_VERSION";
	/**
	 * Index into Android.code that is appended after the total; it is 0 when nothing has been
	 * saved yet.
	 */
	int position;
	/**
	 * Total of the seventeen stored values; the background name lookup also reads it to rebuild
	 * the text.
	 */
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

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
		// Missing key gives 0, so a first run uses Android.code[0].
		position = sharedPreferences.getInt("position", 0);
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		String wback1;
		String wback2;
		String wback3;
		String wbackF3;
		String wback4;
		String wback5;
		String wbackF5;
		String wback6;
		String wback7;
		String wbackF7;
		String wtriceps1;
		String wtriceps2;
		String wtriceps3;
		String wtricepsF3;
		String wtriceps4;
		String wtriceps5;
		String wtricepsF5;
		// Seventeen string entries are read from this file and mapped in order to w1..w17 below.
		SharedPreferences sharedPreferences1 = getSharedPreferences("weightW7D5", 0);
		wback1 = sharedPreferences1.getString("wback1", null);
		wback2 = sharedPreferences1.getString("wback2", null);
		wback3 = sharedPreferences1.getString("wback3", null);
		wbackF3 = sharedPreferences1.getString("wbackF3", null);
		wback4 = sharedPreferences1.getString("wback4", null);
		wback5 = sharedPreferences1.getString("wback5", null);
		wbackF5 = sharedPreferences1.getString("wbackF5", null);
		wback6 = sharedPreferences1.getString("wback6", null);
		wback7 = sharedPreferences1.getString("wback7", null);
		wbackF7 = sharedPreferences1.getString("wbackF7", null);
		wtriceps1 = sharedPreferences1.getString("wtriceps1", null);
		wtriceps2 = sharedPreferences1.getString("wtriceps2", null);
		wtriceps3 = sharedPreferences1.getString("wtriceps3", null);
		wtricepsF3 = sharedPreferences1.getString("wtricepsF3", null);
		wtriceps4 = sharedPreferences1.getString("wtriceps4", null);
		wtriceps5 = sharedPreferences1.getString("wtriceps5", null);
		wtricepsF5 = sharedPreferences1.getString("wtricepsF5", null);
		// A null or whitespace-only entry becomes "0" so parseDouble has a number; any other
		// non-numeric text still reaches parseDouble and throws NumberFormatException.
		if(wback1==null || wback1.trim().equals(""))
		{

			wback1 = "0";
		}

		if(wback2==null || wback2.trim().equals(""))
		{

			wback2 = "0";
		}
		if(wback3==null || wback3.trim().equals(""))
		{

			wback3 = "0";
		}
		if(wbackF3==null || wbackF3.trim().equals(""))
		{

			wbackF3 = "0";
		}
		if(wback4==null || wback4.trim().equals(""))
		{

			wback4 = "0";
		}
		if(wback5==null || wback5.trim().equals(""))
		{

			wback5 = "0";
		}
		if(wbackF5==null || wbackF5.trim().equals(""))
		{

			wbackF5 = "0";
		}
		if(wback6==null || wback6.trim().equals(""))
		{

			wback6 = "0";
		}
		if(wback7==null || wback7.trim().equals(""))
		{

			wback7 = "0";
		}
		if(wbackF7==null || wbackF7.trim().equals(""))
		{

			wbackF7 = "0";
		}
		if(wtriceps1==null || wtriceps1.trim().equals(""))
		{

			wtriceps1 = "0";
		}
		if(wtriceps2==null || wtriceps2.trim().equals(""))
		{

			wtriceps2 = "0";
		}
		if(wtriceps3==null || wtriceps3.trim().equals(""))
		{

			wtriceps3 = "0";
		}
		if(wtricepsF3==null || wtricepsF3.trim().equals(""))
		{

			wtricepsF3 = "0";
		}
		if(wtriceps4==null || wtriceps4.trim().equals(""))
		{

			wtriceps4 = "0";
		}
		if(wtriceps5==null || wtriceps5.trim().equals(""))
		{

			wtriceps5 = "0";
		}
		if(wtricepsF5==null || wtricepsF5.trim().equals(""))
		{

			wtricepsF5 = "0";
		}
		double w1=Double.parseDouble(wback1);
		double w2=Double.parseDouble(wback2);
		double w3=Double.parseDouble(wback3);
		double w4=Double.parseDouble(wbackF3);
		double w5=Double.parseDouble(wback4);
		double w6=Double.parseDouble(wback5);
		double w7=Double.parseDouble(wbackF5);
		double w8=Double.parseDouble(wback6);
		double w9=Double.parseDouble(wback7);
		double w10=Double.parseDouble(wbackF7);
		double w11=Double.parseDouble(wtriceps1);
		double w12=Double.parseDouble(wtriceps2);
		double w13=Double.parseDouble(wtriceps3);
		double w14=Double.parseDouble(wtricepsF3);
		double w15=Double.parseDouble(wtriceps4);
		double w16=Double.parseDouble(wtriceps5);
		double w17=Double.parseDouble(wtricepsF5);
		// Example: wback1 "20", wback2 "22.5" and every other entry blank gives sum1 = 42.5.
		sum1=w1+w2+w3+w4+w5+w6+w7+w8+w9+w10+w11+w12+w13+w14+w15+w16+w17;
		DecimalFormat formatter = 
		(DecimalFormat)DecimalFormat.getInstance(Locale.US);
		// Pattern "000000" pads to six digits and drops the fraction using HALF_EVEN rounding, so
		// 42.5 becomes "000042"; values of a million or more produce longer strings, and the
		// substring keeps only their last six digits.
		formatter.applyPattern( "000000" );
		String input = formatter.format( sum1 );
		String result = input.substring(input.length() - 6);
		System.out.println(result);
		// Default text for when no session exists; sum1 is appended in its double form, for
		// example "42.5", followed by the Android.code entry.
		reviewEdit.setText("     Well Done! You are sensational! " + sum1
				+ Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		// The Facebook object must exist before restore, which loads any saved session into it.
		mFacebook = new Facebook(APP_ID);
		SessionStore.restore(mFacebook, this);
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);

			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;

			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);

			// With a valid session the text is replaced by the version that starts with the stored
			// name.
			reviewEdit.setText(name + " is sensational."
					+ " He worked out today with " + sum1
					+ Android.code[position] + " using Building a Perfect Body Workout Plan for Android");


		}
		Button bfb = (Button) findViewById(R.id.buttonexit);

		bfb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(),
						MainActivity.class);
				startActivityForResult(intent, 0);
			}
		});
		// A click has already toggled the checkbox by the time onFacebookClick runs; that method
		// and the listeners set the final state.
		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onFacebookClick();
			}
		});



		Button button3 = (Button) findViewById(R.id.button1);
		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String review = reviewEdit.getText().toString();
				// A post is sent only when the text is non-empty and the checkbox is checked;
				// otherwise the click does nothing and shows nothing.
				if (review.equals("") == false) {

					if (mFacebookCb.isChecked())
						postToFacebook(review);

				}
			}
			// Shows the progress dialog and sends an asynchronous POST to "me/feed" with the
			// review as message plus fixed name, caption, link, description and picture fields;
			// WallPostListener cancels the dialog when the request ends.
			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-apps.example");
				params.putString("link", "http://www.fitness-apps.example/service/plan/" );
				params.putString("description", "Of course it's hard, it's supposed to be hard. If it's easy, everyone would do it. Hard is what makes it great." );
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300" );
				mAsyncRunner.request("me/feed", params, "POST",new WallPostListener());

			}
		});



	}
	// ***************************************
	// Facebook Wall Post Request
	// ***************************************
	private final class WallPostListener extends BaseRequestListener {

		/**
		 * Success means the response parses as a JSON object without an "error" key; a response
		 * that does not parse counts as a failure.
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

		private void showResult(final boolean posted) {
			mRunOnUi.post(new Runnable() {		        
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect75.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

	}

	// ***************************************
	// Facebook Login
	// ***************************************
	private void onFacebookClick() {

		// With a valid session the click asks whether to disconnect; without one it starts a
		// login.
		if (mFacebook.isSessionValid()) {

			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Delete current Facebook connection?")
			.setCancelable(false)
			.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {

				public void onClick(final DialogInterface dialog,
						final int id) {

					fbLogout();
				}
			})
			.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog,
						final int id) {

					dialog.cancel();
					// The click unchecked the box, so choosing "No" checks it again to match the
					// session that is still active.
					mFacebookCb.setChecked(true);
				}
			});

			final AlertDialog alert = builder.create();

			alert.show();

		} else {

			// Stays unchecked until FbLoginDialogListener.onComplete succeeds; the failure and
			// cancel callbacks leave it unchecked.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, -1,
					new FbLoginDialogListener());
		}
	}

	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {

			// Saves the session first so that a later onCreate can restore it, then shows a
			// placeholder name until getFbName answers.
			SessionStore.save(mFacebook, Connect75.this);
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);

			getFbName();

		}

		public void onFacebookError(FacebookError error) {

			Toast.makeText(Connect75.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();

			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError error) {

			Toast.makeText(Connect75.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();

			mFacebookCb.setChecked(false);
		}

		public void onCancel() {

			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * One dialog shared by posting, login finalizing and logout; it is created in onCreate, which
	 * must run before any of these.
	 */
	private ProgressDialog mProgress;

	private void getFbName() {

		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {

				String name = "";
				// what stays 1 unless the "name" field is read; the name travels to mFbHandler in
				// the message's obj.
				int what = 1;

				try {
					final String response = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

					// A response that is not a JSON object fails the cast and, like a missing
					// "name", is caught below, leaving what at 1.
					final JSONObject json = (JSONObject) new JSONTokener(response).nextValue();
					name = json.getString("name");
					what = 0;
					final String shownName = name;
					// Views may only be changed on the UI thread
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(shownName + " is sensational."
									+ " He worked out today with " + sum1
									+ Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
						}
					});


				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Transfer control to UI-thread
				mFbHandler.sendMessage(mFbHandler
						.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Runs on the UI thread: it always dismisses the progress dialog, and for what 0 it stores the
	 * name and puts it on the checkbox label.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			mProgress.dismiss();

			if (msg.what == 0) {

				String name = (String) msg.obj;
				// An empty name is stored and shown as "No Name".
				name = (name.equals("")) ? "No Name" : name;
				SessionStore.saveName(name, Connect75.this);

				mFacebookCb.setText("  Facebook (" + name + ")");

				Toast.makeText(Connect75.this, "Connected to Facebook as " + name,
						Toast.LENGTH_SHORT).show();
			} else
				Toast.makeText(Connect75.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
		}
	};

	private void fbLogout() {

		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {

				// The stored session is cleared before logout is tried, so it is gone even if
				// logout throws and mHandler reports a failure.
				SessionStore.clear(Connect75.this);

				int what = 1;

				try {

					mFacebook.logout(Connect75.this);

					what = 0;

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Transfer control to UI-thread
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}


	/**
	 * what 1 only shows a failure toast and leaves the checkbox as it is; what 0 resets the
	 * checkbox to the disconnected look.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			mProgress.dismiss();

			if (msg.what == 1)
				Toast.makeText(Connect75.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect75.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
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
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b= new Bundle();
			SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
			// Passes the saved position so the dialog can open with it preselected.
			int position = sharedPreferences.getInt("position", 0);
			b.putInt("position", position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");

			break;
		}
		// Returns true for every item, including ids the switch does not handle.
		return true;
	}

	@Override
	public void onPositiveClick(int position) {
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("position", position);
		editor.commit();
		Intent intent3 = new Intent(this,
				Connect75.class);
		startActivityForResult(intent3, 0);
	}
}
