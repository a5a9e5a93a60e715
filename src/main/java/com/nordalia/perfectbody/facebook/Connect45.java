/*
 * Reads seventeen saved weight entries from the "weightW4D5" preferences, adds them up, and puts
 * the total into a congratulation text that can be posted to the user's Facebook feed. onCreate
 * builds the text and restores any stored Facebook session. The check box then starts a login
 * through authorize and FbLoginDialogListener, or a logout through fbLogout, while the review
 * button posts through AsyncFacebookRunner with WallPostListener. The name lookup and the logout
 * run on background threads and report back through mFbHandler and mHandler, which dismiss the
 * shared mProgress dialog. The "position" int in the ANDROID_VERSION preferences picks the suffix
 * from Android.code and is rewritten through the options-menu dialog, after which the activity
 * starts a fresh copy of itself.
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
 * Implements AlertPositiveListener so the radio dialog opened from the options menu can hand the
 * chosen position back through onPositiveClick.
 */
public class Connect45 extends Activity implements AlertDialogRadio.AlertPositiveListener  {

	/**
	 * Given to the Facebook object built in onCreate, through which every login, logout and
	 * request in this activity goes.
	 */
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Read from preferences in onCreate and used as the index into Android.code whenever the
     * review text is built, so a stored value outside that array's bounds throws there.
     */
    int position;
    String stringweight,string1;
    /**
     * Kept as a field because the name-lookup thread in getFbName rebuilds the text with this
     * total after onCreate has returned.
     */
    double sum1;
    /**
     * Name of the preference file holding the "position" int that is read in onCreate and
     * onOptionsItemSelected and written in onPositiveClick.
     */
    String share_name = "ANDROID_VERSION";
    int ww1,ww2,ww3,ww4,ww5,ww6,ww7,ww8,ww9,ww10,
    ww11,ww12,ww13,ww14,ww15,ww16,ww17,ww18,ww19,ww20,
    ww21,ww22,ww23,ww24,ww25,ww26,ww27,ww28;
	/**
	 * Requested on every login in onFacebookClick.
	 */
	private static final String[] PERMISSIONS =
				new String[] {"email","public_profile","user_friends"};

	private Facebook mFacebook;
	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbmain);
		
		// Mode 0 is MODE_PRIVATE, and a missing key yields position 0.
		SharedPreferences sh=getSharedPreferences(share_name, 0);
		position=sh.getInt("position", 0);
		
		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

		SharedPreferences settings1;	
		
		final String week_1_day_1 = "weightW4D5";       
	    settings1 = getSharedPreferences(week_1_day_1, 0);
	    // Each entry is stored as a string, and getString returns null when the key was never
	    // saved.
	    String d1w1 = settings1.getString("wback1", null);
	    String d2w1 = settings1.getString("wback2", null);
	    String d3w1 = settings1.getString("wback3", null);
	    String d4w1 = settings1.getString("wbackF3", null);
	    
	    String d5w1 = settings1.getString("wback4", null);
	    String d6w1 = settings1.getString("wback5", null);
	    String d7w1 = settings1.getString("wbackF5", null);
	    
	    String d8w1 = settings1.getString("wback6", null);
	    String d9w1 = settings1.getString("wback7", null);
	    String d10w1 = settings1.getString("wbackF7", null);
	    
	    String d11w1 = settings1.getString("wbiceps1", null);
	    String d12w1 = settings1.getString("wbiceps2", null);
	    String d13w1 = settings1.getString("wbiceps3", null);
	    String d14w1 = settings1.getString("wbicepsF3", null);
	   
	    String d15w1 = settings1.getString("wbiceps4", null);
	    String d16w1 = settings1.getString("wbiceps5", null);
	    String d17w1 = settings1.getString("wbicepsF5", null);
	    
	    // Missing or blank entries become "0" so parseDouble below never sees null or an empty
	    // string; any other non-numeric text still makes parseDouble throw NumberFormatException.
	    if (d1w1 == null || d1w1.trim().equals("")) { d1w1 = "0"; } 
	    if (d2w1 == null || d2w1.trim().equals("")) { d2w1 = "0"; } 
	    if (d3w1 == null || d3w1.trim().equals("")) { d3w1 = "0"; } 
	    if (d4w1 == null || d4w1.trim().equals("")) { d4w1 = "0"; } 
	    if (d5w1 == null || d5w1.trim().equals("")) { d5w1 = "0"; } 
	    if (d6w1 == null || d6w1.trim().equals("")) { d6w1 = "0"; } 
	    if (d7w1 == null || d7w1.trim().equals("")) { d7w1 = "0"; } 
	    if (d8w1 == null || d8w1.trim().equals("")) { d8w1 = "0"; } 
	    if (d9w1 == null || d9w1.trim().equals("")) { d9w1 = "0"; } 
	    if (d10w1 == null || d10w1.trim().equals("")) { d10w1 = "0"; } 
	    if (d11w1 == null || d11w1.trim().equals("")) { d11w1 = "0"; } 
	    if (d12w1 == null || d12w1.trim().equals("")) { d12w1 = "0"; } 
	    if (d13w1 == null || d13w1.trim().equals("")) { d13w1 = "0"; } 
	    if (d14w1 == null || d14w1.trim().equals("")) { d14w1 = "0"; } 
	    if (d15w1 == null || d15w1.trim().equals("")) { d15w1 = "0"; } 
	    if (d16w1 == null || d16w1.trim().equals("")) { d16w1 = "0"; } 
	    if (d17w1 == null || d17w1.trim().equals("")) { d17w1 = "0"; } 
	       
	    // For example, with "20" and "22.5" saved and every other entry missing, sum1 is 42.5, and
	    // the texts below show it as "42.5".
	    sum1=Double.parseDouble(d1w1)+Double.parseDouble(d2w1)
	    		+Double.parseDouble(d3w1)+Double.parseDouble(d4w1)
	    		+Double.parseDouble(d5w1)+Double.parseDouble(d6w1)
	    		+Double.parseDouble(d7w1)+Double.parseDouble(d8w1)
	    		+Double.parseDouble(d9w1)+Double.parseDouble(d10w1)
	    		+Double.parseDouble(d11w1)+Double.parseDouble(d12w1)
	    		+Double.parseDouble(d13w1)+Double.parseDouble(d14w1)
	    		+Double.parseDouble(d15w1)+Double.parseDouble(d16w1)
	    		+Double.parseDouble(d17w1);
// Format sum1 with 6 digits
	    DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
	    // Pads to six integer digits with no fraction, and the default half-even rounding turns
	    // 42.5 into "000042". The formatted value is only printed, never shown in the views.
	    formater.applyPattern("000000");
	    String tmp1 = formater.format(sum1);
	    System.out.println(tmp1.substring(tmp1.length()-6));
	    
	    // Default text for when no session exists; the branch below replaces it when a stored
	    // session is still valid.
	    reviewEdit.setText("     Well Done! You are super model! " + sum1
	    		+ Android.code[position]
	    		+" lifting with Building a Perfect Body Workout Plan for Android");
		
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);

		mFacebook = new Facebook(APP_ID);

		// restore session if one exists
		SessionStore.restore(mFacebook, this);
		if ( mFacebook.isSessionValid() ) {
			mFacebookCb.setChecked(true);
			String name = SessionStore.getName(this);
			// An empty stored name is shown as "Unknown".
			name = (name.equals("")) ? "Unknown" : name;
			mFacebookCb.setText("  Facebook  (" + name + ")");
			mFacebookCb.setTextColor(Color.BLACK);
			reviewEdit.setText(name + " is a super male model!" + " He worked out today with "
		    		+sum1 + Android.code[position] 
		    		+" using Building a Perfect Body Workout Plan for Android");
		}
		
        Button bfb = (Button) findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens MainActivity without finishing this activity, so this screen stays on the
               // back stack.
               Intent intent = new Intent(v.getContext(), MainActivity.class);
               
               startActivityForResult(intent, 0); 
                
            }
        });	
		
		mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});

		// review button handler
		Button reviewButton = (Button) findViewById(R.id.button1);
		// Posts only when the text is non-empty and the check box is checked; otherwise the click
		// does nothing and shows no message.
		reviewButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String review = reviewEdit.getText().toString();
				if ( review.equals("") )
					return;
				// check fb connection
				if ( mFacebookCb.isChecked() ) {
					// share on fb
					postToFacebook(review);
				}
			}

			private void postToFacebook(String review) {
				// The progress dialog shown here is closed by WallPostListener.showResult on both
				// success and failure.
				mProgress.setMessage("Posting ...");
				mProgress.show();

				AsyncFacebookRunner mAsyncFbRunner
						= new AsyncFacebookRunner(mFacebook);

				Bundle params = new Bundle();
				params.putString("message", review);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "fitness-site.example");
				params.putString("link", "http://www.fitness-site.example/service/building-a-perfect-body-plan/");
				params.putString("description", "Hard work beats talent when talent doesn't work hard.");
				params.putString("picture", 
						"https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");				
				// The request runs off the UI thread, and its outcome arrives in WallPostListener.
				mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
			}
		}); 

	}

	


	/**
	 * Handle facebook button click
	 */
	private void onFacebookClick() {
		// Android has already toggled the check box before this runs. With a session, "No"
		// re-checks it. Without one, it stays unchecked until FbLoginDialogListener.onComplete
		// checks it.
		if ( mFacebook.isSessionValid() ) {
			
			AlertDialog.Builder builder = new AlertDialog.Builder (this);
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
			mFacebookCb.setChecked(false);
			// Login uses FORCE_DIALOG_AUTH with the PERMISSIONS list, and its outcome comes back
			// through FbLoginDialogListener.
			mFacebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, 
					new FbLoginDialogListener());
		}
	}

	/**
	 * The Callback for notifying the application when authorization
	 * succeeds or fails.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		/**
		 * Saves the session first so a later onCreate can restore it, then shows a placeholder
		 * label until getFbName reports the real name.
		 */
		public void onComplete(Bundle values) {
			//save facebook session information
			SessionStore.save(mFacebook,Connect45.this);

			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);

			// request user name to be displayed in check box
			getFbName();
		}

		/**
		 * Failure and cancel all leave the box unchecked, which keeps the review button from
		 * posting.
		 */
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect45.this, "Facebook connection failed", 
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onError(DialogError e) {
			Toast.makeText(Connect45.this, "Facebook connection failed",
					Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}


	}

	/**
	 * Make request to Facebook for user's name
	 */
	private void getFbName() {
		// The progress dialog is dismissed by mFbHandler, which always gets a message because the
		// send below sits after the try/catch.
		mProgress.setMessage("Finalizing ...");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				String name = "";
				int what = 1;
				try {
					// A blocking network call, which is why this work runs on its own thread
					// instead of the UI thread.
					String me = mFacebook.request("me");
					final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObj.getString("name");
					// Set only after the JSON parses and holds "name". If the request fails, what
					// stays 1 and name stays "", and the handler shows the generic "Connected to
					// Facebook" toast.
					what = 0;
					
					// views may only be changed on the UI thread
					final String fbName = name;
					runOnUiThread(new Runnable() {
						public void run() {
							// Uses the same wording as the restored-session branch in onCreate,
							// now with the fetched name.
							reviewEdit.setText(fbName + " is a super male model!" + " He worked out today with "
						    		+sum1 + Android.code[position] + 
						    		" using Building a Perfect Body Workout Plan for Android");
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
	 * Handler through which message from the facebook thread is received
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			// On success the name is saved through SessionStore.saveName so onCreate can show it
			// the next time a session is restored, and an empty name is shown as "No Name".
			if ( msg.what == 0 ) {
				String username = (String)msg.obj;
				username = ( username.equals("") ) ? "No Name" : username;
				SessionStore.saveName(username, Connect45.this);

				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect45.this, "Connected to Facebook as " + username,
					Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect45.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Logout from Facebook
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();

		new Thread() {
			@Override
			public void run() {
				// The stored session is cleared before logout is tried, so it is gone even when
				// logout throws and what stays 1.
				SessionStore.clear(Connect45.this);
				int what = 1;
				try {
					mFacebook.logout(Connect45.this);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}

	/** Create listener for facebook logout */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			// A failed logout only shows a toast and leaves the check box as it is. Success resets
			// the box to its unchecked grey "Not connected" state.
			if ( msg.what == 1 ) {
				Toast.makeText(Connect45.this, "Facebook logout failed",
					Toast.LENGTH_SHORT ).show();
			} else {
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect45.this, "Disconnected from Facebook",
						Toast.LENGTH_SHORT ).show();
			}
		}
	};

	/** Handler performing tasks on main (UI) thread */
	private Handler mRunOnUi = new Handler();
	
	/** Facebook wall post listener */
	private final class WallPostListener extends BaseRequestListener {
		/**
		 * The post counts as successful unless the response parses as JSON containing an "error"
		 * key, for example {"error":{...}}. A response that is not JSON counts as a failure.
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

		/**
		 * Called from the request listener's thread, so the work is posted to mRunOnUi, which was
		 * created with the activity, to cancel the progress dialog and show the toast on the UI
		 * thread.
		 */
		private void showResult(final boolean posted) {
			
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect45.this, posted ? "Posted to Facebook" : "Posting to Facebook failed",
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
	        // Only menu_weight is handled; other items do nothing but are still reported as
	        // consumed by returning true.
	        switch (item.getItemId()) {
	        case R.id.menu_weight:
	    	FragmentManager manager = getFragmentManager();
	        AlertDialogRadio alert  = new AlertDialogRadio();
	        Bundle b=new Bundle();
	        // The position handed to the dialog is re-read from preferences rather than taken from
	        // the field.
	        SharedPreferences sh=getSharedPreferences(share_name, 0);
    		int position=sh.getInt("position", 0);
    		b.putInt("position", position);
    		alert.setArguments(b);
	        alert.show(manager, "alert_dialog_radio");

	        break;
	        } 
	    	return true;
	    }

	 @Override
	 public void onPositiveClick(int position) {
	 SharedPreferences sh=getSharedPreferences(share_name, 0);
		SharedPreferences.Editor editor = sh.edit();
		// commit writes synchronously, so the stored position is already in place when the new
		// instance's onCreate reads it.
		editor.putInt("position",position);
		editor.commit();
	    // Starting a new Connect45 rebuilds the text with the new suffix, while the current
	    // instance stays on the back stack.
	    Intent intent3 = new Intent(Connect45.this,Connect45.class);
		startActivityForResult(intent3,0);
	    }
}
