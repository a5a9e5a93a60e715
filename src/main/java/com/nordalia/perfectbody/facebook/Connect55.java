/*
 * Builds a workout summary message and lets the user share it on Facebook from a checkbox-driven
 * login. onCreate sums seventeen stored weight strings from the "weightW5D5" preferences into sum1
 * and puts a sentence with that total into the review text view. Ticking the checkbox runs
 * authorize, then FbLoginDialogListener, then a background name lookup, and finally mFbHandler on
 * the main thread. Unticking runs fbLogout and then mHandler. The post button sends the text
 * through AsyncFacebookRunner to WallPostListener. The menu opens AlertDialogRadio, and
 * onPositiveClick stores the chosen "position" and starts a fresh instance of this activity.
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

public class Connect55 extends Activity implements AlertDialogRadio.AlertPositiveListener  {
	String string1;
		
	/**
	 * Set once in onCreate and read again by the getFbName worker thread when it rebuilds the
	 * message.
	 */
	double sum1;// total weight lifted
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Scopes requested by onFacebookClick when it calls authorize.
	 */
	private static final String[] PERMISSIONS = new String[] { "email", "public_profile","user_friends"};
	
	/**
	 * One dialog shared by login, logout and posting: each flow shows it, and its handler or
	 * listener dismisses or cancels it.
	 */
	private ProgressDialog mProgress;
	private CheckBox mFacebookCb;
	private Facebook mFacebook;
	/**
	 * Created during field initialisation on the main thread, so Runnables posted to it from
	 * WallPostListener run on the main thread.
	 */
	private Handler mRunOnUi = new Handler();	
	String stringweight;
	int ww1, ww2, ww3, ww4, ww5,
			ww6, ww7, ww8, ww9,
			ww10, ww11, ww12, ww13,
			ww14, ww15, ww16, ww17,
			ww18, ww19, ww20, ww21,
			ww22, ww23, ww24, ww25, ww26, ww27, ww28;
	/**
	 * Index into Android.code, read from the "position" key of the share_name preferences, with 0
	 * when the key was never stored.
	 */
	int position;
	/**
	 * Preferences file name. onCreate, onOptionsItemSelected and onPositiveClick all read or write
	 * "position" under it.
	 */
	String share_name = "ANDROID_VERSION";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.fbmain);
		// Mode 0 is MODE_PRIVATE.
		final SharedPreferences prefs1 = this.getSharedPreferences(share_name, 0);	    
		position = prefs1.getInt("position", 0);
		
	    final TextView reviewEdit = (TextView) this.findViewById(R.id.revieew);
	    
	    //get the sum 
		
		SharedPreferences prefs2 = this.getSharedPreferences("weightW5D5", 0);
		
	
		   // getString returns null for keys that were never saved. The lines after it turn those
		   // nulls into "0".
		   String wback1 = prefs2.getString("wback1",null);
		   String wback2 = prefs2.getString("wback2",null);
		   String wback3 = prefs2.getString("wback3",null);
		   String wbackF3 = prefs2.getString("wbackF3",null);
		   String wback4 = prefs2.getString("wback4",null);
		   String wback5 = prefs2.getString("wback5",null);
		   String wbackF5 = prefs2.getString("wbackF5",null);
		   String wback6 = prefs2.getString("wback6",null);
		   String wback7 = prefs2.getString("wback7",null);
		   String wbackF7 = prefs2.getString("wbackF7",null);
			
		   String biceps1 = prefs2.getString("wbiceps1",null);
		   String biceps2 = prefs2.getString("wbiceps2",null);
		   String biceps3 = prefs2.getString("wbiceps3",null);
		   String bicepsF3= prefs2.getString("wbicepsF3",null);
		   String biceps4 = prefs2.getString("wbiceps4",null);
		   String biceps5 = prefs2.getString("wbiceps5",null);
		   String bicepsF5= prefs2.getString("wbicepsF5",null);
		   
		   // Missing or blank entries become "0" so that Double.parseDouble does not fail on null
		   // or empty text.
		   wback1 = (wback1==null ||wback1.trim().equals(""))?"0":wback1;
		   wback2 = (wback2==null ||wback2.trim().equals(""))?"0":wback2;
		   wback3 = (wback3==null ||wback3.trim().equals(""))?"0":wback3;
		   wbackF3 = (wbackF3==null ||wbackF3.trim().equals(""))?"0":wbackF3;
		   wback4 = (wback4==null ||wback4.trim().equals(""))?"0":wback4;
		   wback5 = (wback5==null ||wback5.trim().equals(""))?"0":wback5;
		   wbackF5 = (wbackF5==null ||wbackF5.trim().equals(""))?"0":wbackF5;
		   wback6 = (wback6==null ||wback6.trim().equals(""))?"0":wback6;
		   wback7 = (wback7==null ||wback7.trim().equals(""))?"0":wback7;
		   wbackF7 = (wbackF7==null ||wbackF7.trim().equals(""))?"0":wbackF7;
			
		   biceps1 = (biceps1==null ||biceps1.trim().equals(""))?"0":biceps1;
		   biceps2 = (biceps2==null ||biceps2.trim().equals(""))?"0":biceps2;
		   biceps3 = (biceps3==null ||biceps3.trim().equals(""))?"0":biceps3;
		   bicepsF3 = (bicepsF3==null ||bicepsF3.trim().equals(""))?"0":bicepsF3;
		   biceps4= (biceps4==null ||biceps4.trim().equals(""))?"0":biceps4;
		   biceps5 = (biceps5==null ||biceps5.trim().equals(""))?"0":biceps5;
		   bicepsF5= (bicepsF5==null ||bicepsF5.trim().equals(""))?"0":bicepsF5;					
		
		// Example: wback1 "20", biceps1 "12.5" and every other key missing gives 20 + 12.5 = 32.5.
		sum1 = Double.parseDouble(wback1) + Double.parseDouble(wback2) + Double.parseDouble(wback3) + Double.parseDouble(wbackF3) +
				Double.parseDouble(wback4) + Double.parseDouble(wback5) + Double.parseDouble(wbackF5) + Double.parseDouble(wback6) +
				Double.parseDouble(wback7) + Double.parseDouble(wbackF7) + Double.parseDouble(biceps1) + Double.parseDouble(biceps2) +
				Double.parseDouble(biceps3) + Double.parseDouble(bicepsF3) + Double.parseDouble(biceps4) + Double.parseDouble(biceps5) +
				Double.parseDouble(bicepsF5);			
		
		// Locale.US makes the format symbols use a dot.
		DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US); // for .dot
		// The pattern pads to six integer digits and drops decimals. With the default HALF_EVEN
		// rounding, 32.5 becomes "000032".
		formater.applyPattern("000000");		 
		String tmp1 = formater.format(sum1);
		System.out.println (tmp1.substring(tmp1.length()-6)); // to get it with zero at the begining in string.
		
		// sum1 is concatenated through Double's toString, for example "32.5".
		// Android.code[position] follows it with no space added.
		reviewEdit.setText("     Well Done! You are a mammoth! " + sum1 + Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");
		
		
		
		//facebook connect
		
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
		mProgress = new ProgressDialog(this);	
		
		// Initialize facebook 
		mFacebook = new Facebook(APP_ID);
		// Loads any saved session into mFacebook before isSessionValid checks it.
		SessionStore.restore(mFacebook, this);
		if (mFacebook.isSessionValid()) {
			mFacebookCb.setChecked(true);
			String username = SessionStore.getName(this);
			// A stored empty name is shown as "Unknown".
			username = (username.equals("")) ? "Unknown" : username;
			mFacebookCb.setText("  Facebook  (" + username + ")");
			mFacebookCb.setTextColor(Color.BLACK);
				// With a live session, the generic text is replaced by the same name-prefixed
				// sentence that getFbName produces after a fresh login.
				reviewEdit.setText(username + " is a mammoth." + " He worked out today with " + sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");					
		}
		
		
		// button event
		
        Button bfb = (Button) findViewById(R.id.buttonexit);

        // Starts MainActivity without finishing this activity, so this screen stays on the back
        // stack.
        bfb.setOnClickListener(new View.OnClickListener() {

         public void onClick(View v) {
           Intent intent3 = new Intent(v.getContext(), MainActivity.class);
           startActivityForResult(intent3, 0);

         }

       });					
		
		// A CheckBox toggles itself before its click listener runs. onFacebookClick and the dialog
		// callbacks then set the checked state explicitly to match the real connection.
		mFacebookCb.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				onFacebookClick();
			}
		});
		
		Button postBtn = (Button) findViewById(R.id.button1);		
		postBtn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				String text = reviewEdit.getText().toString();
				// Posts only when the text is non-empty and the checkbox shows a connection.
				if (!text.equals("") && mFacebookCb.isChecked()) {
					postToFacebook(text);
				}
			}
			
			// Shows the progress dialog and sends an asynchronous POST to "me/feed" with the
			// message and link fields. WallPostListener.showResult cancels the dialog.
			private void postToFacebook(String text) {
				mProgress.setMessage("Posting ...");
				mProgress.show();
				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
				Bundle parameters = new Bundle();
				parameters.putString("message", text);
				parameters.putString("name", "Building a Perfect Body Plan");
				parameters.putString("caption", "workout-plans.example");
				parameters.putString("link", "http://www.workout-plans.example/service/building-a-perfect-body-plan/");
				parameters.putString("description", "There are no secrets to success. It is the result of preparation, hard work, and learning form failure. - Colin Powell");
				parameters.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
				mAsyncFbRunner.request("me/feed", parameters, "POST", new WallPostListener());
			}
		});			
	}

	// Event for Facebook login (Check event)
	private void onFacebookClick() {
		// A valid session asks whether to disconnect. Otherwise a login starts.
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
			                // "No" re-checks the box, because the click has already unchecked it.
			                mFacebookCb.setChecked(true);
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// The box stays unchecked until FbLoginDialogListener.onComplete checks it.
			mFacebookCb.setChecked(false);
			mFacebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, new FbLoginDialogListener());
		}
	}
	
	/**
	 * On success it persists the session and starts the name lookup. On an error or cancel it
	 * leaves the box unchecked.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, Connect55.this);
			// Placeholder label until mFbHandler replaces it with the fetched name.
			mFacebookCb.setText("  Facebook (No Name)");
			mFacebookCb.setChecked(true);
			mFacebookCb.setTextColor(Color.BLACK);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(Connect55.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}
		
		public void onError(DialogError error) {
			Toast.makeText(Connect55.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
			mFacebookCb.setChecked(false);
		}

		public void onCancel() {
			mFacebookCb.setChecked(false);
		}
	}	
	
	/**
	 * The blocking "me" request runs on a new thread. what stays 1 (failure) unless the JSON
	 * parses and contains "name".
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
					// Same sentence as the valid-session branch of onCreate, built with the
					// fetched name.
					final String postText = name + " is a mammoth." + " He worked out today with " + sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android";
					// views may only be touched on the UI thread
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							reviewEdit.setText(postText);
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Runs after the try/catch on both outcomes, so mFbHandler always gets to dismiss
				// the progress dialog.
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}	
	
	/**
	 * Created at field initialisation on the main thread, so handleMessage can update views.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String) msg.obj;
				// An empty name is saved and shown as "No Name".
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, Connect55.this);
				mFacebookCb.setText("  Facebook (" + username + ")");
				Toast.makeText(Connect55.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Connect55.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	/**
	 * Clears the stored session before attempting logout, so it stays cleared even if logout
	 * throws. In that case what stays 1.
	 */
	private void fbLogout() {
		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(Connect55.this);
				int what = 1;	
				try {					
					mFacebook.logout(Connect55.this);				
		    		what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}				
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}		
	
	/**
	 * what 1 only shows a failure toast and leaves the checkbox as it is. Any other value resets
	 * it to the grey "Not connected" look.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(Connect55.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {				
				mFacebookCb.setChecked(false);
				mFacebookCb.setText("  Facebook (Not connected)");
				mFacebookCb.setTextColor(Color.GRAY);
				Toast.makeText(Connect55.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// Passes the currently stored position to AlertDialogRadio as the "position" argument.
			case R.id.menu_weight:							
				FragmentManager manager = getFragmentManager();
				AlertDialogRadio alert = new AlertDialogRadio();
													
				Bundle bundle = new Bundle();				
		        SharedPreferences prefs_shared = getSharedPreferences(share_name, 0);	    
				int position = prefs_shared.getInt("position", 0);
				bundle.putInt("position", position);
				alert.setArguments(bundle);
				alert.show(manager, "alert_dialog_radio");																				
			break;											
		
			
		}
		// Returns true for every item, including those with no case.
		return true;
		
	}
	
	
	/**
	 * A response counts as posted when it parses as a JSON object with no "error" key. Any parse
	 * exception or Facebook error counts as failed.
	 */
	private final class WallPostListener extends BaseRequestListener {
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
			// Routes the dialog cancel and the toast through mRunOnUi so they happen on the main
			// thread.
			mRunOnUi.post(new Runnable() {
				@Override
				public void run() {
					mProgress.cancel();
					Toast.makeText(Connect55.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Called back by AlertDialogRadio with the chosen index.
	 */
	@Override
	public void onPositiveClick(int position) {
		SharedPreferences prefs_shared = getSharedPreferences(share_name, 0);
		SharedPreferences.Editor edit = prefs_shared.edit();	    	
	    edit.putInt("position", position);
		// commit writes synchronously, so the new instance started below reads the updated
		// position in its onCreate.
		edit.commit();
		
		
		// Starts a new Connect55 so onCreate rebuilds the message with the new Android.code entry.
		// The current instance is not finished.
		Intent intent3 = new Intent(Connect55.this, Connect55.class);
			       
        startActivityForResult(intent3, 0);
		
		
	}
}
