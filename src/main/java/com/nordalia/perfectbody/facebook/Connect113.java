/*
 * Adds up thirty stored weight entries into sum1, puts a congratulation sentence built from that
 * total in a text view, and lets the user connect to Facebook and post that sentence to their
 * feed. onCreate reads the preferences, restores any saved Facebook session and wires the click
 * listeners. Login runs through FbLoginDialogListener and then getFbName, logout runs through
 * fbLogout, and posting runs through WallPostListener. Blocking or asynchronous work comes back to
 * the UI thread through Handlers created with the activity or through runOnUiThread, and all of
 * these paths share one ProgressDialog. The sentence appends Android.code[position], where
 * position is kept in the ANDROID_VERSION preferences; the options menu changes it through
 * AlertDialogRadio and then starts a fresh copy of this activity.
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

/**
 * Implements AlertDialogRadio.AlertPositiveListener so the radio dialog shown from the options
 * menu can hand the chosen position back through onPositiveClick.
 */
public class Connect113 extends Activity implements AlertDialogRadio.AlertPositiveListener {
	
	/**
	 * Permissions requested by the login dialog that onFacebookClick starts.
	 */
	private static final String[] PERMISSIONS = 
		new String[] {"email", "public_profile", "user_friends"};

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private Facebook mFacebook;
	/**
	 * One dialog is reused for finishing login, posting and disconnecting. Each caller sets its
	 * own message and shows it, and the matching callback dismisses or cancels it.
	 */
	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;
	/**
	 * Created while the activity is constructed on the main thread, so Runnables that
	 * WallPostListener posts here run on the UI thread, where mProgress and Toast may be used.
	 */
	private Handler mRunOnUi = new Handler();


	String string1;
	String stringweight;
	int position;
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
	/**
	 * Name of the preferences file that holds the int key position. onCreate and
	 * onOptionsItemSelected read it with default 0, and onPositiveClick writes it.
	 */
	String share_name = "ANDROID_VERSION";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fbmain);


		SharedPreferences sharedPreferencesW = getSharedPreferences(share_name,
				Context.MODE_PRIVATE);
		// Index into Android.code used when building the sentence; it is 0 when nothing has been
		// saved yet.
		position = sharedPreferencesW.getInt("position", 0);

		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences preferencesWeight10 = getSharedPreferences("weightW11D3",
				Context.MODE_PRIVATE);
		
		// Thirty keys are read from one preferences file; any key that was never written comes
		// back as null.
		String string1 = preferencesWeight10.getString("wleg1", null);
		String string2 = preferencesWeight10.getString("wleg2", null);
		String string3 = preferencesWeight10.getString("wleg3", null);
		String string4 = preferencesWeight10.getString("wlegF3", null);
		String string5 = preferencesWeight10.getString("wleg4", null);
		String string6 = preferencesWeight10.getString("wleg5", null);
		String string7 = preferencesWeight10.getString("wleg6", null);
		String string8 = preferencesWeight10.getString("wlegF6", null);
		String string9 = preferencesWeight10.getString("wleg7", null);
		String string10 = preferencesWeight10.getString("wleg8", null);
		String string11 = preferencesWeight10.getString("wleg9", null);
		String string12 = preferencesWeight10.getString("wlegF9", null);
		String string13 = preferencesWeight10.getString("wleg10", null);
		String string14 = preferencesWeight10.getString("wleg11", null);
		String string15 = preferencesWeight10.getString("wleg12", null);
		String string16 = preferencesWeight10.getString("wlegF12", null);
		
		String string17 = preferencesWeight10.getString("wabs1", null);
		String string18 = preferencesWeight10.getString("wabs2", null);
		String string19 = preferencesWeight10.getString("wabsF2", null);
		String string20 = preferencesWeight10.getString("wabs3", null);
		String string21 = preferencesWeight10.getString("wabsF3", null);
		String string22 = preferencesWeight10.getString("wabsFF3", null);
		
		String string23 = preferencesWeight10.getString("wshould1", null);
		String string24 = preferencesWeight10.getString("wshould2", null);
		String string25 = preferencesWeight10.getString("wshould3", null);
		String string26 = preferencesWeight10.getString("wshouldF3", null);
		String string27 = preferencesWeight10.getString("wshould4", null);
		String string28 = preferencesWeight10.getString("wshould5", null);
		String string29 = preferencesWeight10.getString("wshould6", null);
		String string30 = preferencesWeight10.getString("wshouldF6", null);
		
		// Blank or missing entries become 0 so that parseDouble below accepts them. Any other
		// non-numeric text still makes parseDouble throw, and nothing in onCreate catches that.
		if (null == string1 || string1.trim().equals("")) {
			string1 = "0";
		}
		if (null == string2 || string2.trim().equals("")) {
			string2 = "0";
		}
		if (null == string3 || string3.trim().equals("")) {
			string3 = "0";
		}
		if (null == string4 || string4.trim().equals("")) {
			string4 = "0";
		}
		if (null == string5 || string5.trim().equals("")) {
			string5 = "0";
		}
		if (null == string6 || string6.trim().equals("")) {
			string6 = "0";
		}
		if (null == string7 || string7.trim().equals("")) {
			string7 = "0";
		}
		if (null == string8 || string8.trim().equals("")) {
			string8 = "0";
		}
		if (null == string9 || string9.trim().equals("")) {
			string9 = "0";
		}
		if (null == string10 || string10.trim().equals("")) {
			string10 = "0";
		}
		if (null == string11 || string11.trim().equals("")) {
			string11 = "0";
		}
		if (null == string12 || string12.trim().equals("")) {
			string12 = "0";
		}
		if (null == string13 || string13.trim().equals("")) {
			string13 = "0";
		}
		if (null == string14 || string14.trim().equals("")) {
			string14 = "0";
		}
		if (null == string15 || string15.trim().equals("")) {
			string15 = "0";
		}
		if (null == string16 || string16.trim().equals("")) {
			string16 = "0";
		}
		if (null == string17 || string17.trim().equals("")) {
			string17 = "0";
		}
		if (null == string18 || string18.trim().equals("")) {
			string18 = "0";
		}
		if (null == string19 || string19.trim().equals("")) {
			string19 = "0";
		}
		if (null == string20 || string20.trim().equals("")) {
			string20 = "0";
		}
		if (null == string21 || string21.trim().equals("")) {
			string21 = "0";
		}
		if (null == string22 || string22.trim().equals("")) {
			string22 = "0";
		}
		if (null == string23 || string23.trim().equals("")) {
			string23 = "0";
		}
		if (null == string24 || string24.trim().equals("")) {
			string24 = "0";
		}
		if (null == string25 || string25.trim().equals("")) {
			string25 = "0";
		}
		if (null == string26 || string26.trim().equals("")) {
			string26 = "0";
		}
		if (null == string27 || string27.trim().equals("")) {
			string27 = "0";
		}
		if (null == string28 || string28.trim().equals("")) {
			string28 = "0";
		}
		if (null == string29 || string29.trim().equals("")) {
			string29 = "0";
		}
		if (null == string30 || string30.trim().equals("")) {
			string30 = "0";
		}
		
		// Plain double sum of all thirty entries. Example: wleg1 = 20, wleg2 = 12.5 and every
		// other key blank or missing gives 32.5, and the sentence shows 32.5 because concatenating
		// a double keeps the decimal point.
		sum1 = (Double.parseDouble(string1) + Double.parseDouble(string2) + Double.parseDouble(string3) + Double.parseDouble(string4)
				+  Double.parseDouble(string5) + Double.parseDouble(string6) + Double.parseDouble(string7) + Double.parseDouble(string8)
				+  Double.parseDouble(string9) + Double.parseDouble(string10) + Double.parseDouble(string11) + Double.parseDouble(string12)
				+  Double.parseDouble(string13) + Double.parseDouble(string14) + Double.parseDouble(string15) + Double.parseDouble(string16)
				+  Double.parseDouble(string17) + Double.parseDouble(string18) + Double.parseDouble(string19) + Double.parseDouble(string20)
				+  Double.parseDouble(string21) + Double.parseDouble(string22) + Double.parseDouble(string23) + Double.parseDouble(string24)
				+  Double.parseDouble(string25) + Double.parseDouble(string26) + Double.parseDouble(string27) + Double.parseDouble(string28)
				+  Double.parseDouble(string29) + Double.parseDouble(string30));
		
		
		// The pattern 000000 pads to at least six digits and drops the fraction using
		// DecimalFormat's default HALF_EVEN rounding, so 42.7 formats as 000043. Locale.US keeps
		// the digits ASCII.
		final DecimalFormat formatterOutput2 = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
	       formatterOutput2.applyPattern("000000");	
			String dollarsOutCheck2 = formatterOutput2.format (sum1);
			
			
				// Keeps only the last six characters, so a total above 999999 such as 1234567
				// prints as 234567. This value goes only to standard output.
				System.out.println (dollarsOutCheck2.substring (dollarsOutCheck2.length() - 6));
				
		
		// Default sentence used when no session is restored. The share button posts whatever this
		// view holds at the moment it is clicked.
		reviewEdit.setText("     Well Done! You are Super-Duper! " + sum1 + Android.code[position] + 
				" lifting with Building a Perfect Body Workout Plan for Android");
		
		mFacebookCb = (CheckBox)findViewById(R.id.cb_facebook);

		mProgress = new ProgressDialog(this);
		mFacebook = new Facebook(APP_ID);
		// Loads any saved token into mFacebook before isSessionValid is checked below.
		SessionStore.restore(mFacebook, this);

		if(mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);            
			// An empty saved name is shown as Unknown.
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			// Replaces the default sentence with one that names the connected user; getFbName
			// writes the same sentence after a fresh login.
			reviewEdit.setText(name + " is Super-Duper" + " He worked out today with "
					+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
		}

		final Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new OnClickListener() {

		     public void onClick(View v) {
		    	 Intent intent = new Intent(v.getContext(), MainActivity.class);
		    	    // Starts MainActivity on top with request code 0 without finishing this
		    	    // activity, so pressing back returns here.
		    	    startActivityForResult(intent, 0);
		        }
		    });

		// The checkbox toggles itself before this listener runs, so onFacebookClick has to reset
		// the checked state to match the real session.
		mFacebookCb.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}        	
		});
		
		Button share = (Button)findViewById(R.id.button1);
	    
		 
		
		
		share.setOnClickListener(new OnClickListener() {
			// Sends the post through AsyncFacebookRunner so the network call stays off the UI
			// thread; WallPostListener receives the result and closes mProgress.
			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workoutplan.example");
				params.putString("link", "http://workoutplan.example/service/building-a-perfect-body-plan/");
				params.putString("description", "Energy and persistence conquer all things. - Benjamin Franklin");
				params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				// The graph path me/feed with POST publishes to the logged-in user's own feed. The
				// fixed name, caption, link, description and picture fields go along with the
				// message.
				mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
			}

			@Override
			public void onClick(View view) {
				String review = reviewEdit.getText().toString();

				// Posts only when the text is non-empty and the checkbox is checked; otherwise the
				// click does nothing and shows no message.
				if(!review.equals("")) {
					if(mFacebookCb.isChecked()) {	    		
						postToFacebook(review);
					}

				}
			}

		});
	}

	/**
	 * Branches on the real session rather than on the checkbox, whose state the click has already
	 * flipped.
	 */
	private void onFacebookClick() {  
		if (mFacebook.isSessionValid()) {
			AlertDialog.Builder builder = 
				new AlertDialog.Builder(this);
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
					// Choosing No keeps the session, so the box is checked again after the click
					// cleared it.
					mFacebookCb.setChecked(true);                                                
				}  
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// The box stays unchecked until FbLoginDialogListener.onComplete reports a successful
			// login.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, 
					-1, new FbLoginDialogListener());
		}
	}

	/**
	 * Receives the outcome of authorize. Success saves the session and fetches the name, while an
	 * error, a Facebook error or a cancel each leave the box unchecked.
	 */
	private final class FbLoginDialogListener 
	implements DialogListener {
		public void onComplete(Bundle values) {
			// Saves the new token first so a later onCreate can restore it, then shows a
			// placeholder name until getFbName replaces it.
			SessionStore.save(mFacebook, Connect113.this);	    	
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect113.this,
					"Facebook connection failed",
					Toast.LENGTH_SHORT).show(); 
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError e) {
			Toast.makeText(Connect113.this,
					"Facebook connection failed",
					Toast.LENGTH_SHORT).show();  
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/**
	 * These callbacks may arrive on the runner's worker thread, so all UI work is posted to
	 * mRunOnUi.
	 */
	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(final String response) {
			boolean posted;
			try {
				// A response counts as posted only when it parses as a JSON object with no error
				// key. A body like {"id":"1_2"} succeeds, while one with an error key or one that
				// is not JSON goes to postFailed.
				posted = !new JSONObject(response).has("error");
			} catch (Exception e) {
				posted = false;
			}
			if (!posted) {
				postFailed();
				return;
			}
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast toast = Toast.makeText(Connect113.this, 
							"Posted to Facebook", Toast.LENGTH_SHORT);
					toast.show();
				}
			});
		}

		public void onFacebookError(FacebookError e) {
			// Lets the base listener handle the error before the failure is reported to the user.
			super.onFacebookError(e);
			postFailed();
		}

		private void postFailed() {
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect113.this,
							"Posting to Facebook failed", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Shows mProgress, then fetches the profile on a new thread because mFacebook.request blocks
	 * on the network.
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override 
			public void run() {
				String name = "";
				// Starts as failure and is set to 0 only once the name has been read, so any
				// exception leaves 1 and an empty name.
				int what = 1;
				try {
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView)findViewById(R.id.revieew);

					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObj.getString("name");
					what = 0;
					final String fbName = name;
					// Views may only be touched on the UI thread
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(fbName + " is Super-Duper" + " He worked out today with "
									+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for " +
									"Android");
						}
					});
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				// Sent after the try block whether or not it threw, so mFbHandler dismisses
				// mProgress in both cases.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}

	/**
	 * Created with the activity on the main thread, so it runs there. A what of 0 carries the
	 * fetched name in obj; any other value only confirms the connection.
	 */
	private Handler mFbHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			mProgress.dismiss(); 
			if (msg.what == 0) {
				String username = (String)msg.obj;
				// An empty name is both stored and shown as No Name.
				username = (username.equals("")) ? "No Name" : username;

				SessionStore.saveName(username, Connect113.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect113.this, 
						"Connected to Facebook as " + username, 
						Toast.LENGTH_SHORT).show(); 
			} else {
				Toast.makeText(Connect113.this, 
						"Connected to Facebook", 
						Toast.LENGTH_SHORT).show(); 	
			}
		}
	};
	
	/**
	 * Clears the stored session before calling logout, so even when logout throws, the saved token
	 * is gone and the next onCreate finds no session. mHandler receives what 0 on success and 1 on
	 * failure.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override 
			public void run() {     	
				SessionStore.clear(Connect113.this);
				int what = 1;
				try {
					mFacebook.logout(Connect113.this);
					what = 0;
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/**
	 * A what of 1 leaves the checkbox as it is and only reports the failure; 0 resets the checkbox
	 * to the disconnected look.
	 */
	private Handler mHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			mProgress.dismiss(); 
			if (msg.what == 1) {
				Toast.makeText(Connect113.this, 
						"Facebook logout failed", 
						Toast.LENGTH_SHORT).show();    	
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect113.this, 
						"Disconnected from Facebook", 
						Toast.LENGTH_SHORT).show(); 
			}
		}
	};


	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Passes the stored position to AlertDialogRadio as its argument; the user's choice comes
		// back through onPositiveClick.
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			SharedPreferences sharedPreferencesW = getSharedPreferences(share_name,
					Context.MODE_PRIVATE);
			final int position = sharedPreferencesW.getInt("position", 0);
			b.putInt("position", position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;

		}
		// Returns true for every item, including ids other than menu_weight.
		return true;
	}

	@Override
	public void onPositiveClick(int position) {
		SharedPreferences sharedPreferences = getSharedPreferences(share_name,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor3 = sharedPreferences.edit();

		editor3.putInt ( "position", position);
		// commit writes synchronously, so the new instance started next reads the updated position
		// in onCreate.
		editor3.commit();

		// Starts a new Connect113 on top of this one instead of recreating it. The sentence is
		// rebuilt with the new position, and the old instance stays on the back stack.
		Intent intent3 = new Intent(this,  Connect113.class);
		startActivityForResult(intent3, 0);
	}

}
