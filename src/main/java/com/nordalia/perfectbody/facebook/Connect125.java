/*
 * Shows a workout summary built from stored triceps and biceps weights and lets the user connect a
 * Facebook account and post that summary to their feed. onCreate adds up fourteen stored weight
 * strings, builds the review text, restores any saved session and sets up three click listeners.
 * Connecting opens the authorize dialog; its listener saves the session and starts getFbName on a
 * worker thread, which reports back through mFbHandler. Logout works the same way through
 * mHandler, and both handlers dismiss the shared mProgress dialog. Picking an option in the menu
 * dialog stores it under "position" and starts a fresh instance of this activity so the text is
 * rebuilt.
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

public class Connect125 extends Activity implements AlertDialogRadio.AlertPositiveListener {

	/**
	 * Total of the fourteen stored weights. It is set once in onCreate and reused when getFbName
	 * rewrites the review text.
	 */
	double sum1;
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Requested through authorize whenever the user connects from the checkbox.
	 */
	private static final String[] PERMISSIONS = new String[] {
		"email",
			
		"public_profile",
		"user_friends"};
	private Facebook mFacebook;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it from
	 * worker threads or request callbacks run on the UI thread.
	 */
	private Handler mRunOnUi = new Handler();
	private CheckBox mFacebookCb;
	private ProgressDialog mProgress;
	int weightSlot1;
	int weightSlot2;
	int weightSlot3;
	int weightSlot4;
	int weightSlot5;
	int weightSlot6;
	int weightSlot7;
	int weightSlot8;
	int weightSlot9;
	int weightSlot10;
	int weightSlot11;
	int weightSlot12;
	int weightSlot13;
	int weightSlot14;
	int weightSlot15;
	int weightSlot16;
	int weightSlot17;
	int weightSlot18;
	int weightSlot19;
	int weightSlot20;
	int weightSlot21;
	int weightSlot22;
	int weightSlot23;
	int weightSlot24;
	int weightSlot25;
	int weightSlot26;
	int weightSlot27;
	int weightSlot28;
	String string1;
	/**
	 * Index into Android.code, read from preferences under "position" with a default of 0.
	 * onPositiveClick replaces it by restarting the activity.
	 */
	int position;
	String stringweight;
	/**
	 * Name of the preferences file that holds the selected position. onCreate and
	 * onOptionsItemSelected read it, and onPositiveClick writes it.
	 */
	String share_name = "ANDROID_VERSION";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
		position = sharedPreferences.getInt("position", 0);
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		// The file name comes out as "weightW12D5", so only that one stored session is summed
		// here.
		SharedPreferences sharedPref = getSharedPreferences("weightW" + 12 + "D" + 5,
				0);
		String str1 = sharedPref.getString("wtriceps1", null);
		String str2 = sharedPref.getString("wtriceps2", null);
		String str3 = sharedPref.getString("wtriceps3", null);
		String str4 = sharedPref.getString("wtricepsF3", null);
		String str5 = sharedPref.getString("wtriceps4", null);
		String str6 = sharedPref.getString("wtriceps5", null);
		String str7 = sharedPref.getString("wtricepsF5", null);
		String str8 = sharedPref.getString("wbiceps1", null);
		String str9 = sharedPref.getString("wbiceps2", null);
		String str10 = sharedPref.getString("wbiceps3", null);
		String str11 = sharedPref.getString("wbicepsF3", null);
		String str12 = sharedPref.getString("wbiceps4", null);
		String str13 = sharedPref.getString("wbiceps5", null);
		String str14 = sharedPref.getString("wbicepsF5", null);
		// Missing or blank values become "0" so that parseDouble below gets a string rather than
		// null or an empty value.
		if (str1 == null || str1.trim().equals(""))
			str1 = "0";
		if (str2 == null || str2.trim().equals(""))
			str2 = "0";
		if (str3 == null || str3.trim().equals(""))
			str3 = "0";
		if (str4 == null || str4.trim().equals(""))
			str4 = "0";
		if (str5 == null || str5.trim().equals(""))
			str5 = "0";
		if (str6 == null || str6.trim().equals(""))
			str6 = "0";
		if (str7 == null || str7.trim().equals(""))
			str7 = "0";
		if (str8 == null || str8.trim().equals(""))
			str8 = "0";
		if (str9 == null || str9.trim().equals(""))
			str9 = "0";
		if (str10 == null || str10.trim().equals(""))
			str10 = "0";
		if (str11 == null || str11.trim().equals(""))
			str11 = "0";
		if (str12 == null || str12.trim().equals(""))
			str12 = "0";
		if (str13 == null || str13.trim().equals(""))
			str13 = "0";
		if (str14 == null || str14.trim().equals(""))
			str14 = "0";
		// For example, wtriceps1 "20" and wbiceps1 "15.5" with every other key missing give sum1 =
		// 35.5.
		this.sum1 = (Double.parseDouble(str1) + Double.parseDouble(str2)
				+ Double.parseDouble(str3) + Double.parseDouble(str4)
				+ Double.parseDouble(str5) + Double.parseDouble(str6)
				+ Double.parseDouble(str7) + Double.parseDouble(str8)
				+ Double.parseDouble(str9) + Double.parseDouble(str10)
				+ Double.parseDouble(str11) + Double.parseDouble(str12)
				+ Double.parseDouble(str13) + Double.parseDouble(str14));
		// The pattern rounds to a whole number and pads it to six digits, so 35.5 becomes "000036"
		// under the default half-even rounding. The result is only printed to standard output.
		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		formater.applyPattern("000000");
		String tmp1 = formater.format(sum1);
		System.out.println(tmp1.substring(tmp1.length() - 6));
		// Default text used when there is no valid session. sum1 appears in Double's own string
		// form, for example "35.5", followed by the entry of Android.code at position.
		reviewEdit.setText("     Well Done! You are a monstrosity! "
				+ sum1 + Android.code[position] + " lifting with " + "Building a Perfect Body Workout Plan for Android");
		// init Facebook
		
		this.mFacebookCb = (CheckBox)findViewById(R.id.cb_facebook);
		this.mProgress = new ProgressDialog(this);
		this.mFacebook = new Facebook(APP_ID);
		SessionStore.restore(mFacebook, this);
		// A restored valid session pre-checks the box and puts the stored name into both the label
		// and the review text. An empty stored name is shown as "Unknown".
		if (this.mFacebook.isSessionValid()) {
			this.mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			name = (name.equals("")) ? "Unknown" : name;
			this.mFacebookCb.setText("  Facebook  (" + name + ")");
			this.mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText( name + " is a monstrosity. He worked out today with "  + sum1 + Android.code[position] +  " using " + "Building a Perfect Body Workout Plan for Android");}
		
		Button bfb = (Button) findViewById(R.id.buttonexit);
		bfb.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				
				// Starts MainActivity without finishing this one, so this activity stays on the
				// back stack.
				intent = new Intent(view.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
			}
		});
		
		
		
		this.mFacebookCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onFacebookClick();
			}
		});
	
				
		
		
			  Button button1 = (Button) findViewById(R.id.button1);
			  
			  button1.setOnClickListener(new View.OnClickListener() {
				  public void onClick(View v) {
					  // Posting happens only when the text is non-empty and the checkbox is
					  // checked. Otherwise the click does nothing.
					  String review = reviewEdit.getText().toString();
					  if (!review.equals("") 
						  	  && mFacebookCb.isChecked()) {
						  postToFacebook(review);
					  }
				  }
				  
		
			// Shows the progress dialog, which WallPostListener cancels when the request completes
			// or fails.
			private void postToFacebook(String review) {
				mProgress.setMessage("Posting ...");
				mProgress.show();
				
			
				
				AsyncFacebookRunner mAsyncFbRunner=new AsyncFacebookRunner(mFacebook);
		        Bundle params = new Bundle();
				
					params.putString("message", review);
					params.putString("name", "Building a Perfect Body Plan");
			        params.putString("caption", "training-site.example");
			        params.putString("link",
			                   "http://www.training-site.example/service/building-a-perfect-body-plan/");
			        params.putString("description", "The finish line is just the beginning of a whole new race.");
			        params.putString("picture",
			                   "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

			        // The request runs asynchronously, and its result reaches WallPostListener off
			        // the UI thread.
			        mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
		    	
			
				
		
				}});
	}
	
	/****************************************************************
	* dialog to confirm fb logout
	*/	

	private void onFacebookClick() {
		// A click has already toggled the checkbox by the time this runs. With a live session,
		// "No" re-checks the box and "Yes" hands off to fbLogout. Without a session the box stays
		// unchecked until the login listener checks it.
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
					mFacebookCb.setChecked(true);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			this.mFacebookCb.setChecked(false);
			// FORCE_DIALOG_AUTH forces the login dialog. The outcome arrives in
			// FbLoginDialogListener.
			this.mFacebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, new FbLoginDialogListener());
		}
	}
	
	/******************************************************************
	 * request user name, and show a toast upon success
	 */	
	private void getFbName() {
		
		mProgress.setMessage("Finalizing ...");
		mProgress.show();
	
		// The network request runs on its own thread. UI changes return through mRunOnUi and
		// mFbHandler.
		new Thread() { 
			@Override public void run() { 
				
				String name = "";
				// what stays 1 unless the response is fetched and parsed and a "name" is read. On
				// any exception the handler receives 1 with an empty name and shows only the
				// generic toast.
				int what = 1;
				try {
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					
					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					final String fbName = jsonObj.getString("name");
					name = fbName;
					what = 0;
					 
				
					// The review text is updated separately from the handler message, because the
					// view cannot be touched from this thread.
					mRunOnUi.post(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText( fbName + " is a monstrosity. He worked out today with "  + sum1 + Android.code[position] +  " using " + "Building a Perfect Body Workout Plan for Android");
						}
					});
				}
			
				
				catch(Exception ex){
					ex.printStackTrace();
				}				
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
							
			}
		}.start();
	}

	/**
	 * Runs on the main thread. With what 0 it saves the name, shows "No Name" if the name is
	 * empty, and relabels the checkbox. Either way it dismisses the progress dialog first.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String)msg.obj;
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect125.this);
				
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect125.this, "Connected to Facebook as " + username,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect125.this, "Connected to Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			// The session is saved before the name lookup, so a restart restores the login even if
			// getFbName fails. "No Name" stays on the label until mFbHandler replaces it.
			SessionStore.save(mFacebook, Connect125.this);
			
			mFacebookCb.setText("  Facebook (" + "No Name" + ")");
			
			mFacebookCb.setChecked(true);
			
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect125.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		
		public void onError(DialogError error) {
			Toast.makeText(Connect125.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}

	/********************************************************************
	 * logout from Facebook
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before logout is tried, so it is gone even when
				// logout throws and the handler reports failure.
				SessionStore.clear(Connect125.this);
				int what = 1;
				try {
					mFacebook.logout(Connect125.this);
					what = 0;														
				}
				catch(Exception ex){
					ex.printStackTrace();
				}				
				// Sends 0 on success or 1 on failure. The message carries no other data.
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();		
	}
	
	/**
	 * On failure (what 1) only a toast is shown and the checkbox is left as it is. Otherwise the
	 * checkbox is reset to the not-connected label and gray text.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect125.this, "Facebook logout failed",
						Toast.LENGTH_SHORT).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect125.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT).show();
			}
		}
	};	

	private final class WallPostListener extends BaseRequestListener {
		public void onComplete(final String response) {
			boolean ok;
			try {
				// The post counts as successful only if the response parses as a JSON object
				// without an "error" key. A parse failure counts as failed.
				ok = !new JSONObject(response).has("error");
			} catch (Exception e) {
				ok = false;
			}
			final boolean posted = ok;
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
				
					Toast.makeText(Connect125.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
							Toast.LENGTH_SHORT).show();
				}    
			});
		}

		public void onFacebookError(FacebookError e) {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect125.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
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
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.menu_weight:
			// The current stored position is passed to the dialog as its "position" argument.
			FragmentManager mngr = getFragmentManager();
			// calling the dialog
			AlertDialogRadio dialogue = new AlertDialogRadio();
			// passing argument to the dialog
			Bundle b = new Bundle();
			SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
			int position = sharedPreferences.getInt("position", 0);
			b.putInt("position", position);
			dialogue.setArguments(b);

			dialogue.show(mngr, "alert_dialog_radio");

			break;

		default:
			break;
		}
		return true;
	}

	/*
	 * Callback - result of the weight selection dialog
	 */
	@Override
	public void onPositiveClick(int position) {

		// commit writes synchronously, so the new instance started below reads the updated
		// position in its onCreate.
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt("position", position);
		editor.commit();
		Intent intent3;
		
		// Starts a fresh instance so onCreate rebuilds the text with the new Android.code entry.
		// The current instance remains beneath it.
		intent3 = new Intent(this, Connect125.class);		
		startActivityForResult(intent3, 0);		
	
	}

}
