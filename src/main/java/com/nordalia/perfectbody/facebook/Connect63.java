/*
 * Shows a summary of the total weight lifted in one workout and lets the user share it as a wall
 * post. onCreate reads 26 stored weights from the "weightW6D3" preferences, sums them into sum1
 * and builds the review text with the suffix Android.code[position], where position comes from the
 * "ANDROID_VERSION" preferences. The checkbox drives the connection: without a valid session it
 * opens the SDK login, whose listener saves the session and fetches the user name on a worker
 * thread; with one it offers logout, also on a worker thread. Worker threads report back through
 * mFbHandler, mHandler and mRunOnUi so views change only on the UI thread, and mProgress is shown
 * before each background step and dismissed or cancelled by the matching result handler.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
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
 * Implements AlertPositiveListener so the radio dialog opened from the options menu can hand the
 * chosen index back through onPositiveClick.
 */
public class Connect63 extends Activity implements AlertDialogRadio.AlertPositiveListener {

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Requested together in the single authorize call made by onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] {"email", "public_profile", "user_friends"};

	private Facebook mFacebook;
	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	/**
	 * Created on the UI thread with the activity, so Runnables posted to it from worker or request
	 * threads run on the UI thread.
	 */
	private Handler mRunOnUi = new Handler();
	String stringweight, string1;

	int position, ww1, ww2, ww3,  ww4, ww5, ww6, ww7, ww8, 
	ww9, ww10, ww11, ww12, ww13, ww14, ww15, ww16,
	ww17, ww18, ww19, ww20, ww21, ww22, ww23, ww24,
	ww25, ww26, ww27, ww28; 
	/**
	 * Name of the preferences file holding the "position" index, read in onCreate and
	 * onOptionsItemSelected and written in onPositiveClick.
	 */
	String share_name = "ANDROID_VERSION";
	/**
	 * Kept as a field because the getFbName worker thread reads it again to rebuild the review
	 * text.
	 */
	double sum1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fbmain);
		
	
		SharedPreferences settings = getSharedPreferences(share_name, Context.MODE_PRIVATE);
		// Defaults to 0 when no index was ever chosen, so Android.code[0] is used.
		position = settings.getInt("position", 0);
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);


		// A key that was never stored comes back as null; the checks below turn null or blank
		// values into "0" so parseDouble does not fail on them.
		SharedPreferences preferences1 = getSharedPreferences("weightW6D3", Context.MODE_PRIVATE);
		String string1 = preferences1.getString("wleg1", null);
		String string2 = preferences1.getString("wleg2", null);
		String string3 = preferences1.getString("wleg3", null);
		String string4 = preferences1.getString("wlegF3", null);
		String string5 = preferences1.getString("wleg4", null);
		String string6 = preferences1.getString("wleg5", null);
		String string7 = preferences1.getString("wleg6", null);
		String string8 = preferences1.getString("wlegF6", null);
		String string9 = preferences1.getString("wleg7", null);
		String string10 = preferences1.getString("wleg8", null);
		String string11 = preferences1.getString("wleg9", null);
		String string12 = preferences1.getString("wlegF9", null);		
		String string13 = preferences1.getString("wleg10", null);
		String string14 = preferences1.getString("wleg11", null);
		String string15 = preferences1.getString("wleg12", null);
		String string16 = preferences1.getString("wlegF12", null);
		String string17 = preferences1.getString("wabs1", null);
		String string18 = preferences1.getString("wabs2", null);
		String string19 = preferences1.getString("wabsF2", null);
		String string20 = preferences1.getString("wshould1", null);
		String string21 = preferences1.getString("wshould2", null);
		String string22 = preferences1.getString("wshould3", null);
		String string23 = preferences1.getString("wshouldF3", null);
		String string24 = preferences1.getString("wshould4", null);
		String string25 = preferences1.getString("wshould5", null);
		String string26 = preferences1.getString("wshouldF5", null);

		// Prevent from value null
		if (string1 == null || string1.trim().equals("")) string1 = "0";
		if (string2 == null || string2.trim().equals("")) string2 = "0";
		if (string3 == null || string3.trim().equals("")) string3 = "0";
		if (string4 == null || string4.trim().equals("")) string4 = "0";
		if (string5 == null || string5.trim().equals("")) string5 = "0";
		if (string6 == null || string6.trim().equals("")) string6 = "0";
		if (string7 == null || string7.trim().equals("")) string7 = "0";
		if (string8 == null || string8.trim().equals("")) string8 = "0";
		if (string9 == null || string9.trim().equals("")) string9 = "0";
		if (string10 == null || string10.trim().equals("")) string10 = "0";
		if (string11 == null || string11.trim().equals("")) string11 = "0";
		if (string12 == null || string12.trim().equals("")) string12 = "0";
		if (string13 == null || string13.trim().equals("")) string13 = "0";
		if (string14 == null || string14.trim().equals("")) string14 = "0";
		if (string15 == null || string15.trim().equals("")) string15 = "0";
		if (string16 == null || string16.trim().equals("")) string16 = "0";
		if (string17 == null || string17.trim().equals("")) string17 = "0";
		if (string18 == null || string18.trim().equals("")) string18 = "0";
		if (string19 == null || string19.trim().equals("")) string19 = "0";
		if (string20 == null || string20.trim().equals("")) string20 = "0";
		if (string21 == null || string21.trim().equals("")) string21 = "0";
		if (string22 == null || string22.trim().equals("")) string22 = "0";
		if (string23 == null || string23.trim().equals("")) string23 = "0";
		if (string24 == null || string24.trim().equals("")) string24 = "0";
		if (string25 == null || string25.trim().equals("")) string25 = "0";
		if (string26 == null || string26.trim().equals("")) string26 = "0";

		// Calculate sum 
		sum1 = Double.parseDouble(string1) + Double.parseDouble(string2) + Double.parseDouble(string3)
				+ Double.parseDouble(string4) + Double.parseDouble(string5) + Double.parseDouble(string6)
				+ Double.parseDouble(string7) + Double.parseDouble(string8) + Double.parseDouble(string9)
				+ Double.parseDouble(string10) + Double.parseDouble(string11) + Double.parseDouble(string12)
				+ Double.parseDouble(string13) + Double.parseDouble(string14) + Double.parseDouble(string15)
				+ Double.parseDouble(string16) + Double.parseDouble(string17) + Double.parseDouble(string18)
				+ Double.parseDouble(string19) + Double.parseDouble(string20) + Double.parseDouble(string21)
				+ Double.parseDouble(string22) + Double.parseDouble(string23) + Double.parseDouble(string24)
				+ Double.parseDouble(string25) + Double.parseDouble(string26);

		//Don't display decimal point
		DecimalFormat myFormatter = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
		// The pattern has no fraction part, so the value is rounded to a whole number and padded
		// to at least six digits: 1234.0 becomes "001234".
		myFormatter.applyPattern("000000");
		String outputFormat = myFormatter.format(sum1);

		// Keeps the last six characters, so 1234567 formats as "1234567" and becomes "234567"; the
		// result is only printed to standard output.
		String n = outputFormat.substring(outputFormat.length() - 6);
		System.out.println((n));


		// sum1 is concatenated as a raw double, so 1234.0 appears as "1234.0" rather than the
		// padded value above.
		reviewEdit.setText("     Well Done! You are spectacular! " + sum1 +Android.code[position]+ " lifting with Building a Perfect Body Workout Plan for Android" );

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);
		// The session saved by SessionStore is restored into this new object on the next line, so
		// a previous login survives activity restarts.
		mFacebook = new Facebook(APP_ID);

		// Restore session if one exists
		SessionStore.restore(mFacebook, this);

		// With a valid restored session the box starts checked and the text uses the stored name;
		// an empty stored name shows as "Unknown".
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook" + "  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name + " is spectacular." + " He worked out today with " + sum1  +Android.code[position]+ " using Building a Perfect Body Workout Plan for Android");
		}


		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0); 
			}
		});

		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The click has already toggled the box; onFacebookClick sets it back to match the
				// real session state.
				onFacebookClick();
			}
		});

		// Set up button click listeners

		Button connectBtn = (Button) findViewById(R.id.button1);
		connectBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Posts whatever the review view currently holds; empty text or an unchecked box
				// means nothing is sent.
				String review = reviewEdit.getText().toString();
				if (!review.equals("")) {
					if (mFacebookCb.isChecked()) {
						postToFacebook(review);
					}


				}
			}
			// Only starts the request; the result arrives later in WallPostListener, which closes
			// the progress dialog shown here.
			private void postToFacebook(String review) {
				// WallPostListener cancels this dialog.
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);

				Bundle params = new Bundle();

			
				// message carries the review text, while name, caption, link, description and
				// picture describe the attached link preview.
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workout-site.example");
				params.putString("link", "http://www.workout-site.example/service/building-a-perfect-body-plan/");
				params.putString("description", "Obsessed is just a word the lazy use to describe the dedicated.");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

				// A POST to "me/feed" publishes on the logged-in user's own timeline; the runner
				// calls the listener off the UI thread, which is why showResult posts to mRunOnUi.
				mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());

			}
		});
	}

private void onFacebookClick() {
    // A connected user is asked to confirm logout; a disconnected user goes straight to login.
    if (mFacebook.isSessionValid()) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Delete current Facebook connection?")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				fbLogout();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// Choosing "No" keeps the session, so the box the click unchecked is checked
				// again.
				mFacebookCb.setChecked(true);
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	} else {
		// The box stays unchecked until FbLoginDialogListener.onComplete confirms the login; the
		// negative activity code selects the SDK's dialog login.
		mFacebookCb.setChecked(false);
		mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
	}
}

/**
 * Runs after a successful login; mFacebook.request("me") is a blocking network call, so it runs on
 * a new thread.
 */
private void getFbName() {
	mProgress.setMessage("Finalizing ...");
	mProgress.show();  

	new Thread() {
		@Override public void run() {
			String name = "";
			// what stays 1 unless the name is parsed; on any exception the message is still sent
			// with what 1 and name "", so mFbHandler always dismisses the progress dialog.
			int what = 1;
			try {
				String me =  mFacebook.request("me");
				final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
				JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
				name = jsonObj.getString("name");
				what = 0;
	
				// With sum1 1200.0 the text reads "<name> is spectacular. He worked out today with
				// 1200.0" followed by the suffix and the plan name; setText is posted because
				// views may only change on the UI thread.
				final String reviewText = name + " is spectacular." + " He worked out today with " + sum1 + Android.code[position]+ " using Building a Perfect Body Workout Plan for Android";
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
			mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
		}
	}.start();


}

/**
 * Runs on a worker thread and reports through mHandler: what 0 for success, 1 when logout throws.
 */
private void fbLogout() {
	mProgress.setMessage("Disconnecting from Facebook");
	mProgress.show();

	new Thread() {
		@Override 
		public void run() {
			// The saved session is cleared before logout is attempted, so it is gone even when
			// logout fails.
			SessionStore.clear(Connect63.this);
			int what = 1;
			try {
				mFacebook.logout(Connect63.this);
				what = 0;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			mHandler.sendMessage(mHandler.obtainMessage(what));
		}
	}.start();
}


@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.menuweight, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	switch (item.getItemId()) {
	// Passes the stored index so the dialog can preselect the current choice.
	case R.id.menu_weight:
		FragmentManager manager = getFragmentManager();
		AlertDialogRadio alert = new AlertDialogRadio();
		Bundle b=new Bundle();
		SharedPreferences aasettings = getSharedPreferences(share_name, Context.MODE_PRIVATE);
		int position = aasettings.getInt("position", 0);
		b.putInt("position", position);
		alert.setArguments(b);
		alert.show(manager, "alert_dialog_radio");

		break;

	default:
		break;
	}

	// Returns true for every item, including ones not handled above.
	return true;
}

/**
 * commit writes synchronously, so the new activity started below already reads the new index in
 * onCreate.
 */
@Override
public void onPositiveClick(int position) {
	SharedPreferences settings = getSharedPreferences(share_name, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = settings.edit();
	editor.putInt("position", position);
	editor.commit();



	// Starts a fresh Connect63 so the review text is rebuilt with the new suffix; this instance is
	// not finished here.
	Intent intent3 = new Intent(this, Connect63.class);
	startActivityForResult(intent3, 0);

}

/**
 * On success the session is saved first, then the box shows "(No Name)" until getFbName's result
 * replaces it; failures and cancel leave the box unchecked.
 */
private final class FbLoginDialogListener implements Facebook.DialogListener {
public void onComplete(Bundle values) {
	SessionStore.save(mFacebook, Connect63.this);
	mFacebookCb.setText("  Facebook (No Name)");
	mFacebookCb.setChecked(true);
	mFacebookCb.setTextColor(Color.BLACK);
	getFbName();
}

public void onFacebookError(FacebookError error) {
	Toast.makeText(Connect63.this, "Facebook connection failed", Toast.LENGTH_SHORT).show(); 
	mFacebookCb.setChecked(false);
}

public void onError(DialogError e) {
	Toast.makeText(Connect63.this, "Facebook connection failed", Toast.LENGTH_SHORT).show(); 
	mFacebookCb.setChecked(false);
}

public void onCancel() {
	mFacebookCb.setChecked(false);
}
}

private final class WallPostListener extends BaseRequestListener {
public void onComplete(final String response) {
    boolean posted;
    try {
        // Any response that parses as JSON without an "error" key counts as posted; a response
        // that fails to parse counts as failure.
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
 * Called on the request thread, so closing the dialog and the toast are posted to the UI thread.
 */
private void showResult(final boolean posted) {
	mRunOnUi.post(new Runnable() {
		@Override
		public void run() {
			mProgress.cancel();
			Toast.makeText(Connect63.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show(); 
		}
	});
}
}



/**
 * Receives getFbName's result: what 0 with the name in obj, or 1 when the lookup failed.
 */
private Handler mFbHandler = new Handler() {
@Override public void handleMessage(Message msg) {
	mProgress.dismiss();
	if (msg.what == 0) {
		String username = (String) msg.obj;
		// An empty name is saved as "No Name", so a later restore in onCreate shows that instead
		// of "Unknown".
		username = (username.equals("")) ? "No Name" : username;
		SessionStore.saveName(username, Connect63.this); 
		mFacebookCb.setText("  Facebook" + " (" + username + ")");


		Toast.makeText(Connect63.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show(); 
	
	} else {
		// The login itself succeeded; only the name is missing, so the box keeps the "(No Name)"
		// label set in onComplete.
		Toast.makeText(Connect63.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
	}
}
};

/**
 * Receives fbLogout's result; what 1 means logout threw and the label is left unchanged.
 */
private Handler mHandler = new Handler() {
@Override public void handleMessage(Message msg) {
	mProgress.dismiss();
	if (msg.what == 1) {
		Toast.makeText(Connect63.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();		  
	} else {
		// On success the box is unchecked and shown in gray with the disconnected label.
		mFacebookCb.setChecked(false);
		mFacebookCb.setText("  Facebook (Not connected)");
		mFacebookCb.setTextColor(Color.GRAY);
		Toast.makeText(Connect63.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();		  
	
	}
}
};
}
