/*
 * Builds a workout-result message from saved weights, shows it in an editable text view and lets
 * the user post it to their Facebook feed through the older Facebook Android SDK. onCreate reads
 * fourteen stored lift weights, sums them and writes the text, then restores any saved Facebook
 * session to set the checkbox. Login, name lookup, logout and wall posting each run off the UI
 * thread, and results come back through Handlers or runOnUiThread so that views are touched only
 * on the main thread. The unit choice stored under "position" shapes the message text; changing it
 * saves the new index and restarts this activity so onCreate rebuilds the text.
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

public class Connect115 extends Activity implements AlertDialogRadio.AlertPositiveListener  {
	/**
	 * Permissions requested from Facebook when the user logs in through onFacebookClick.
	 */
	private static final String[] PERMISSIONS = new String[] {"email", "public_profile", "user_friends"};
	/**
	 * Created on the UI thread during construction, so Runnables posted from the Facebook request
	 * thread run on the main thread.
	 */
	private Handler mRunOnUi = new Handler();
	

	String string1;
	String stringweight;
	

	 /**
	  * Total of the fourteen stored weights; kept as a field so getFbName can rebuild the message
	  * later from its background thread.
	  */
	 double sum1;
	 
	 /**
	  * Name of the preferences file that holds the selected index under the key "position".
	  */
	 String share_name = "ANDROID_VERSION";
	 /**
	  * Index into Android.code, read in onCreate and appended after sum1 in every message.
	  */
	 int position;
	 
	 private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	 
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

	
	private Facebook mFacebook;
	private CheckBox mFacebookCb;
	
	private ProgressDialog mProgress;
      @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.fbmain);
	        
// Defaults to index 0 when no choice has been saved yet.
SharedPreferences setting = this.getSharedPreferences(share_name, MODE_PRIVATE);
    this.position = setting.getInt("position", 0);
    
	        final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		

		SharedPreferences prefs1 = getSharedPreferences("weightW11D5", MODE_PRIVATE);
		String wa = prefs1.getString("wtriceps1", null);
		String wb = prefs1.getString("wtriceps2", null);
		String wc = prefs1.getString("wtriceps3", null);
		String wd = prefs1.getString("wtricepsF3", null);
		String we = prefs1.getString("wtriceps4", null);
		String wf = prefs1.getString("wtriceps5", null);
		String wg = prefs1.getString("wtricepsF5", null);

		String wh = prefs1.getString("wbiceps1", null);
		String wi = prefs1.getString("wbiceps2", null);
		String wj = prefs1.getString("wbiceps3", null);
		String wk = prefs1.getString("wbicepsF3", null);
		String wl = prefs1.getString("wbiceps4", null);
		String wm = prefs1.getString("wbiceps5", null);
		String wn = prefs1.getString("wbicepsF5", null);

		// Missing or blank entries count as 0 so parseDouble below does not fail on them; any
		// other non-numeric text would still make parseDouble throw.
		if (wa == null || wa.trim().equals("")) {
			wa = "0";
		}
		if (wb == null || wb.trim().equals("")) {
			wb = "0";
		}
		if (wc == null || wc.trim().equals("")) {
			wc = "0";
		}
		if (wd == null || wd.trim().equals("")) {
			wd = "0";
		}
		if (we == null || we.trim().equals("")) {
			we = "0";
		}
		if (wf == null || wf.trim().equals("")) {
			wf = "0";
		}
		if (wg == null || wg.trim().equals("")) {
			wg = "0";
		}
		if (wh == null || wh.trim().equals("")) {
			wh = "0";
		}
		if (wi == null || wi.trim().equals("")) {
			wi = "0";
		}
		if (wj == null || wj.trim().equals("")) {
			wj = "0";
		}
		if (wk == null || wk.trim().equals("")) {
			wk = "0";
		}
		if (wl == null || wl.trim().equals("")) {
			wl = "0";
		}

		if (wm == null || wm.trim().equals("")) {
			wm = "0";
		}
		if (wn == null || wn.trim().equals("")) {
			wn = "0";
		}
		
		double weight1 = Double.parseDouble(wa);
		double weight2 = Double.parseDouble(wb);
		double weight3 = Double.parseDouble(wc);
		double weight4 = Double.parseDouble(wd);
		double weight5 = Double.parseDouble(we);
		double weight6 = Double.parseDouble(wf);
		double weight7 = Double.parseDouble(wg);
		double weight8 = Double.parseDouble(wh);
		double weight9 = Double.parseDouble(wi);
		double weight10 = Double.parseDouble(wj);
		double weight11 = Double.parseDouble(wk);
		double weight12 = Double.parseDouble(wl);
		double weight13 = Double.parseDouble(wm);
		double weight14 = Double.parseDouble(wn);

		 // Example: wtriceps1 = "20", wbiceps1 = "15" and every other entry missing gives sum1 =
		 // 35.0.
		 sum1 = weight1 + weight2 + weight3 + weight4 + weight5 + weight6 + weight7 + weight8 + weight9 + weight10
				+ weight11 + weight12 + weight13 + weight14;

		DecimalFormat formater = (DecimalFormat) DecimalFormat
				.getInstance(Locale.US);
		// The pattern pads to at least six integer digits and drops the fraction, so 35.0 formats
		// as "000035".
		formater.applyPattern("000000");

		String tmp1 = formater.format(sum1);
		// Keeps the last six characters; a total of 1234567 formats as "1234567" and becomes
		// "234567".
		String result15 = tmp1.substring(Integer.valueOf(tmp1.length()) - 6);
		System.out.println(result15);


	
		
			// Generic message used when no Facebook session is found; it is replaced by the named
			// version below when one is.
			reviewEdit.setText("     Well Done! You are Hulk! " + 
		    sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android" );
		
	        
	        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
	        mProgress = new ProgressDialog(this);
	        mFacebook = new Facebook(APP_ID);
	        // Loads any previously saved token into mFacebook so the user need not log in again on
	        // each visit.
	        SessionStore.restore(mFacebook, this);
	        
	        if (mFacebook.isSessionValid()) {
	        	mFacebookCb.setChecked(true);
	        	String name = SessionStore.getName(this);
	        	// An empty stored name is shown as "Unknown".
	        	name = (name.equals("")) ? "Unknown" : name;
	        	mFacebookCb.setText("  Facebook  (" + name + ")");
	        	mFacebookCb.setTextColor(Color.BLACK);

	        
				reviewEdit.setText(name + " is Hulk." + " He worked out today with "+
						sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android" );
	        	
	        }
	        
	        final Button bfb = (Button) findViewById(R.id.buttonexit);
            bfb.setOnClickListener(new View.OnClickListener() {

              
                @Override
                public void onClick(View v) {
			    	Intent intent = new Intent(v.getContext(), com.nordalia.perfectbody.MainActivity.class);
					startActivityForResult(intent, 0);	 	
   }});
	        
	        mFacebookCb.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		onFacebookClick();
	        	}
	        });
	        
	        final Button button = (Button) findViewById(R.id.button1);
	        button.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		String review = reviewEdit.getText().toString();
	        		// Posting happens only when the text is non-empty and the Facebook box is
	        		// checked; otherwise the click does nothing.
	        		if (!review.equals("")) {
	        			if (mFacebookCb.isChecked()) {
	        				postToFacebook(review);
	        			}
	        		}
	        	}
				// The progress dialog opened here is closed by WallPostListener on success or
				// failure.
				private void postToFacebook(String review) {
					mProgress.setMessage("Posting ...");
					mProgress.show();
					
					AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
			        Bundle params = new Bundle();
			        params.putString("message", review);
			        params.putString("name", "Building a Perfect Body Plan");
			        params.putString("caption", "workout-studio.example");
			        
					   String mstring11="http://www.workout-studio.example/service/plan/";

			        params.putString("link", mstring11);
			        
			        params.putString("description", "Pain is temporary, pride is forever.");
			        String mstring12="https://www.workout-studio.example/images/plan.png";

			        params.putString("picture", mstring12);
			        
			        // AsyncFacebookRunner sends the request on its own thread and reports to
			        // WallPostListener.
			        mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
				}
	        });	        
	    }

	/**
	 * Clicking a CheckBox flips its state before this runs, so each branch sets the checked state
	 * itself instead of relying on the click.
	 */
	private void onFacebookClick() {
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
		    			   // Cancelling the logout puts back the check mark the click just
		    			   // removed.
		    			   mFacebookCb.setChecked(true);
		    		   }
		    	   });
		    AlertDialog alert = builder.create();
		    alert.show();
		} else {
			// The box stays unchecked until FbLoginDialogListener.onComplete confirms the login.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
		}
	}
	
	/**
	 * Receives the login result; only onComplete leaves the box checked and goes on to fetch the
	 * user's name.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {        	
    	public void onComplete(Bundle values) {
    		// Saves the new session first so it survives a restart even if the name lookup that
    		// follows fails.
    		SessionStore.save(mFacebook, Connect115.this);
    		mFacebookCb.setText("  Facebook (No Name)");
    		mFacebookCb.setChecked(true);
    		mFacebookCb.setTextColor(Color.BLACK);
    		getFbName();
		}
		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect115.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		public void onError(DialogError e) {
			Toast.makeText(Connect115.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
    }
    
	/**
	 * Looks up the user's profile name on a new thread because mFacebook.request blocks on the
	 * network.
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();
		
		new Thread() {
		    @Override
		    public void run() {
		    	String name = "";
		    	// Stays 1 unless the request and JSON parse both succeed; mFbHandler uses it to
		    	// choose which toast to show.
		    	int what = 1;
		    	try {
		    		String me = mFacebook.request("me");
		    		final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
		    		JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
		    		name = jsonObj.getString("name");
		    		what = 0;
		    		
		    		final String reviewText = name + " is Hulk." + " He worked out today with "+
							sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android";
		    		// views may only be touched on the UI thread
		    		runOnUiThread(new Runnable() {
		    			public void run() {
		    				reviewEdit.setText(reviewText);
		    			}
		    		});
		    	} catch (Exception ex) {
		    		 ex.printStackTrace();
		    	}
		    	// Sent on both success and failure so the progress dialog is always dismissed.
		    	mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
		    }
		}.start();
	}
     
	/**
	 * Built while the activity is constructed on the main thread, so handleMessage runs there and
	 * can update views.
	 */
	private Handler mFbHandler = new Handler() {
		public void handleMessage(Message msg) {
			mProgress.dismiss();
	    	if (msg.what == 0) {
	    		String username = (String) msg.obj;
	    		// Example: a profile with an empty name is saved and shown as "No Name".
	    		username = (username.equals("")) ? "No Name" : username;
	    		SessionStore.saveName(username, Connect115.this);
	    		mFacebookCb.setText("  Facebook (" + username + ")");
	    		Toast.makeText(Connect115.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
	    	} else {
	    		Toast.makeText(Connect115.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
	    	}
	    }
	};
	
	/**
	 * A response counts as posted only when it parses as JSON and has no "error" key; unparseable
	 * text is treated as a failure.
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
				postFailed();
				return;
			}
    		// onComplete is not called on the UI thread, so the dialog and toast go through
    		// mRunOnUi.
    		mRunOnUi.post(new Runnable() {
    			public void run() {
    	    		mProgress.cancel();
    				Toast.makeText(Connect115.this, "Posted to Facebook", Toast.LENGTH_SHORT).show();
    			}
    		});
		}
		public void onFacebookError(FacebookError e) {
			postFailed();
		}
		private void postFailed() {
			mRunOnUi.post(new Runnable() {
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect115.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/**
	 * Clears the stored session first, so saved credentials are removed even if logout then
	 * throws.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		
		new Thread() {
		    @Override
		    public void run() {
		    	SessionStore.clear(Connect115.this);
		    	int what = 1;
		    	try {
		    		mFacebook.logout(Connect115.this);
		    		what = 0;
				} catch (Exception ex) {
		    	    ex.printStackTrace();
				} 
		    	// what is 0 after a clean logout and 1 if it threw; mHandler checks for 1.
		    	mHandler.sendMessage(mHandler.obtainMessage(what));
		    }
		}.start();
	}
	
	/**
	 * Runs on the main thread; on success it resets the checkbox to its disconnected look.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			mProgress.dismiss();
	    	if (msg.what == 1) {
        		Toast.makeText(Connect115.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
	    	} else {
	    		mFacebookCb.setChecked(false);
	    		mFacebookCb.setText("  Facebook (Not connected)");
	    		mFacebookCb.setTextColor(Color.GRAY);
	    		Toast.makeText(Connect115.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
	    	}
	    }
	};
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Always returns true so the menu is shown.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.menu_weight:

			// Opens the unit picker preset to the saved index so the current choice appears
			// selected.
			FragmentManager fm = getFragmentManager();
			
			AlertDialogRadio alertDialog = new AlertDialogRadio();
			Bundle args = new Bundle();
			
			SharedPreferences settings = this.getSharedPreferences(share_name, MODE_PRIVATE);
			int position = settings.getInt("position", 0);
			
			
			args.putInt("position", position);
			alertDialog.setArguments(args);

			alertDialog.show(fm, "alert_dialog_radio");
		}
		// Returns true for every item, including ones other than menu_weight.
		return true;	
	}
	@Override
	public void onPositiveClick(int position) {
		
	
		SharedPreferences shared = this.getSharedPreferences(share_name, MODE_PRIVATE);
		SharedPreferences.Editor edit = shared.edit();
		edit.putInt("position", position);
		// commit writes synchronously, so the new activity's onCreate reads the updated index.
		edit.commit();

		Intent intent3 = new Intent(this,
				com.nordalia.perfectbody.facebook.Connect115.class);
		// Starts a fresh instance of this activity so onCreate rebuilds the message with the new
		// suffix.
		startActivityForResult(intent3, 0);	 	
	
		
	}
}
