/*
 * Shows a workout summary built from fourteen stored weight entries and lets the user share it to
 * their Facebook feed through the Facebook Android SDK. onCreate sums the entries, writes a
 * message with the total and the Android.code entry at the stored position, and restores any saved
 * session to set the checkbox. Tapping the checkbox either confirms logout or starts
 * authorization. A completed login saves the session and fetches the user's name on a background
 * thread. Network results come back through Handler fields built with the activity, so view
 * updates run on its thread; the menu saves a new position and relaunches the screen.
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
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements AlertDialogRadio.AlertPositiveListener so the dialog opened from the menu can report
 * the chosen position back through onPositiveClick.
 */
public class Connect35 extends Activity implements AlertDialogRadio.AlertPositiveListener{
  /**
   * Application id given to the Facebook object in onCreate; SessionStore.restore and every
   * request go through that object.
   */
  private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
  /**
   * Permissions requested when onFacebookClick starts authorization.
   */
  private static final String[] PERMISSIONS = 
	  new String[] {"email", "public_profile", "user_friends"};
  private Facebook mFacebook;
  private CheckBox mFacebookCb;
  private ProgressDialog mProgress;
  /**
   * Index into Android.code, read from the ANDROID_VERSION preferences in onCreate; 0 when nothing
   * is stored.
   */
  int position;
  /**
   * Total of the fourteen stored entries; the background name fetch in getFbName also reads it
   * when it rebuilds the message.
   */
  double sum1;
  int ww1, ww2, ww3,ww4,ww5,
  ww6, ww7, ww8,ww9, ww10,
  ww11, ww12, ww13,ww14, ww15,
  ww16, ww17, ww18,ww19, ww20,
   ww21,  ww22,  ww23,ww24,  ww25,
   ww26,  ww27,  ww28;
String string1;
String stringweight;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fbmain);
    // share_name is declared further down, but field initializers run before onCreate, so it
    // already holds "ANDROID_VERSION" here.
    SharedPreferences sharedPreferences = getSharedPreferences(share_name, Context.MODE_PRIVATE);
    position = sharedPreferences.getInt("position", 0);
    final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
    SharedPreferences preferencesw35 = getSharedPreferences("weightW3D5", MODE_PRIVATE);
	// Blank or missing entries become "0" below so they add nothing to the sum; a stored value
	// that is not a number makes Double.parseDouble throw.
	String string1 = preferencesw35.getString("wtriceps1", null);
	String string2 = preferencesw35.getString("wtriceps2", null);
	String string3 = preferencesw35.getString("wtriceps3", null);
	String string4 = preferencesw35.getString("wtricepsF3", null);
	String string5 = preferencesw35.getString("wtriceps4", null);
	String string6 = preferencesw35.getString("wtriceps5", null);
	String string7 = preferencesw35.getString("wtricepsF5", null);
	String string8 = preferencesw35.getString("wbiceps1", null);
	String string9 = preferencesw35.getString("wbiceps2", null);
	String string10 = preferencesw35.getString("wbiceps3", null);
	String string11 = preferencesw35.getString("wbicepsF3", null);
	String string12 = preferencesw35.getString("wbiceps4", null);
	String string13 = preferencesw35.getString("wbiceps5", null);
	String string14 = preferencesw35.getString("wbicepsF5", null);
	if (string1 == null || string1.trim().equals("")) {
		string1 = "0";
	}
	if (string2 == null || string2.trim().equals("")) {
		string2 = "0";
	}
	if (string3 == null || string3.trim().equals("")) {
		string3 = "0";
	}
	if (string4 == null || string4.trim().equals("")) {
		string4 = "0";
	}
	if (string5 == null || string5.trim().equals("")) {
		string5 = "0";
	}
	if (string6 == null || string6.trim().equals("")) {
		string6 = "0";
	}
	if (string7 == null || string7.trim().equals("")) {
		string7 = "0";
	}
	if (string8 == null || string8.trim().equals("")) {
		string8 = "0";
	}
	if (string9 == null || string9.trim().equals("")) {
		string9 = "0";
	}
	if (string10 == null || string10.trim().equals("")) {
		string10 = "0";
	}
	if (string11 == null || string11.trim().equals("")) {
		string11 = "0";
	}
	if (string12 == null || string12.trim().equals("")) {
		string12 = "0";
	}
	if (string13 == null || string13.trim().equals("")) {
		string13 = "0";
	}
	if (string14 == null || string14.trim().equals("")) {
		string14 = "0";
	}
	// For entries "20", " " and "22.5" with the rest missing, the blank and missing ones turn into
	// "0" and sum1 is 42.5.
	sum1 = Double.parseDouble(string1) + Double.parseDouble(string2)
			+ Double.parseDouble(string3) + Double.parseDouble(string4)
			+ Double.parseDouble(string5) + Double.parseDouble(string6)
			+ Double.parseDouble(string7) + Double.parseDouble(string8)
			+ Double.parseDouble(string9) + Double.parseDouble(string10)
			+ Double.parseDouble(string11) + Double.parseDouble(string12)
			+ Double.parseDouble(string13) + Double.parseDouble(string14);
	/* Zero-padded six digit format */
	DecimalFormat df12 = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	// Pattern "000000" pads to at least six digits with no fraction, so 137.0 formats as "000137";
	// the substring keeps the last six characters when the total has more digits.
	df12.applyPattern("000000");
	String output = df12.format(sum1);
	System.out.println(output.substring(output.length() - 6));
	// Message for a user without a valid session; replaced below when a stored session is valid.
	reviewEdit.setText("     Well Done! You are a warrior! " + sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");
   // UI initializations
    mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
    mProgress = new ProgressDialog(this);
    // Read stored session
    mFacebook = new Facebook(APP_ID);
    // Loads a previously saved token into mFacebook, so isSessionValid below reflects the last
    // login.
    SessionStore.restore(mFacebook, this);
    // Set initial checkbox state based on session validity
    if (mFacebook.isSessionValid()) {
      mFacebookCb.setChecked(true);
      String name = SessionStore.getName(this);
      // An empty saved name is shown as "Unknown".
      name = (name.equals("")) ? "Unknown" : name;
      mFacebookCb.setText("  Facebook  (" + name + ")");
      mFacebookCb.setTextColor(Color.BLACK);
      reviewEdit.setText(name+" is a warrior." +" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
    }
	// Exit to main screen
Button bfb = (Button) findViewById(R.id.buttonexit);
bfb.setOnClickListener(new View.OnClickListener()
{
public void onClick(View v){
	// Opens MainActivity with request code 0 without finishing this activity.
	Intent intent = new Intent(v.getContext(), MainActivity.class);
	startActivityForResult(intent, 0);
}
});

	mFacebookCb.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			onFacebookClick();
		}
	});
	Button mButton = (Button) findViewById(R.id.button1); 
	mButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			String review = reviewEdit.getText().toString();
			// Posting needs both a non-empty message and a checked box; otherwise the tap does
			// nothing.
			if (!review.equals("")) {
				if (mFacebookCb.isChecked())
					postToFacebook(review);
			}
		}
		private void postToFacebook(String review) {
		    // The progress dialog stays up until WallPostListener.showResult cancels it on the UI
		    // thread.
		    mProgress.setMessage("Posting ...");
		    mProgress.show();
		    String caption = "Building a Perfect Body Plan";
		    String description = "You give what you give, what you don't give is lost forever, this day will never come again.";
		    String source = "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300";
		    AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
		    Bundle params = new Bundle();
		    params.putString("message", review);
		    params.putString("name", caption);
		    params.putString("caption", "fitnessapps.example");
		    params.putString("link", "http://www.fitnessapps.example/service/building-a-perfect-body-plan/");
		    params.putString("description", description);
		    params.putString("picture", source);
		    // The asynchronous runner sends the POST to the me/feed path on its own thread, so the
		    // WallPostListener callbacks arrive off the UI thread.
		    mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());			    
			
		}
	});
}
  private void onFacebookClick() {
		  // The click has already toggled the box, so each branch sets it explicitly: No re-checks
		  // it, and the login branch unchecks it until FbLoginDialogListener.onComplete checks it
		  // again.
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
		  }
		  else {
		      mFacebookCb.setChecked(false);
		      // The authorization result is delivered to FbLoginDialogListener.
		      mFacebook.authorize(this, PERMISSIONS, -1,
		    		  new FbLoginDialogListener());
		  }
}
  /**
   * Receives getFbName's result: what 0 carries the fetched name in obj, and what 1 means the
   * request or parsing failed. It is built with the activity, so handleMessage runs on that thread
   * and may touch views.
   */
  private Handler mFbHandler = new Handler() {
	  @Override
	  public void handleMessage(Message msg) {
		  mProgress.dismiss();
		  if (msg.what == 0) {
			  String username = (String)msg.obj;
			  // An empty name is saved and shown as "No Name".
			  username = (username.equals("")) ? "No Name" : username;
			  SessionStore.saveName(username, Connect35.this);
			  mFacebookCb.setText("  Facebook (" + username + ")");
			  Toast.makeText(Connect35.this, "Connected to Facebook as "+ username, 
			      		     Toast.LENGTH_SHORT).show();
		  }
		  else {
			  Toast.makeText(Connect35.this, "Connected to Facebook", 
			      		     Toast.LENGTH_SHORT).show();        
		  }
	  }
	};
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		  public void onComplete(Bundle values) {
			  // Saves the new token before fetching the name, so the login persists even if the
			  // fetch fails.
			  SessionStore.save(mFacebook, Connect35.this);
	          mFacebookCb.setText("  Facebook (No Name)");
			  mFacebookCb.setChecked(true);
			  mFacebookCb.setTextColor(Color.BLACK);
			  getFbName();
		  }
		 
		  public void onFacebookError(FacebookError error) {
			  Toast.makeText(Connect35.this, "Facebook connection failed", 
					         Toast.LENGTH_SHORT).show();
			  mFacebookCb.setChecked(false);
		  }
		 
		  public void onError(DialogError e) {
			  Toast.makeText(Connect35.this, "Facebook connection failed", 
					         Toast.LENGTH_SHORT).show();
			  mFacebookCb.setChecked(false);
		  }
		 
		  public void onCancel() {
			  mFacebookCb.setChecked(false);
		  }
	}
	/**
	 * The work runs on a new thread because mFacebook.request makes a blocking network call.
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
		        final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
		        JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
		        name = jsonObj.getString("name");
		        // what becomes 0 only after the name parses; any exception leaves it at 1 with an
		        // empty name, so the handler shows the generic toast.
		        what = 0;
		        final String fbName = name;
		        // Views may only be changed on the UI thread, so the message update is posted
		        // through mRunOnUi.
		        mRunOnUi.post(new Runnable() {
		          public void run() {
		            reviewEdit.setText(fbName + " is a warrior." + " He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
		          }
		        });
		      } catch (Exception ex) {
		        ex.printStackTrace();
		      }
		      // Sent in both outcomes, so the progress dialog is dismissed either way.
		      mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
		    }
		  }.start();
	}
	private void fbLogout() {
		  mProgress.setMessage("Disconnecting from Facebook");
		  mProgress.show();
		  
		  new Thread() {
		    @Override
		    public void run() {
		      // The stored session is cleared before the logout call, so it is gone locally even
		      // if logout throws.
		      SessionStore.clear(Connect35.this);
		      int what = 1;         
		      try {
		        mFacebook.logout(Connect35.this);
		        what = 0;
		      } catch (Exception e) {
		    	  e.printStackTrace();
		      }
		      // what is 0 on success and 1 on failure, and mHandler reads it.
		      mHandler.sendMessage(mHandler.obtainMessage(what));
		    }
		  }.start();
		}
	
		/* handler for Facebook logout */
		private Handler mHandler = new Handler() {
		  @Override
		  public void handleMessage(Message msg) {
			  mProgress.dismiss();
			  // On failure the checkbox keeps its current state.
			  if (msg.what == 1) {
				  Toast.makeText(Connect35.this, "Facebook logout failed", 
						         Toast.LENGTH_SHORT).show();
			  }
			  else {
				  mFacebookCb.setChecked(false);
		          mFacebookCb.setText("  Facebook (Not connected)");
		          mFacebookCb.setTextColor(Color.GRAY);
				  Toast.makeText(Connect35.this, "Disconnected from Facebook", 
				      		     Toast.LENGTH_SHORT).show();      
			  }
		  }
		};
	
	
	/**
	 * Treats a response as a successful post only when it parses as JSON without an "error" key;
	 * unparseable responses count as failure.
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
		      // Callbacks run on the runner's thread, so the dialog and toast are posted to the UI
		      // thread.
		      mRunOnUi.post(new Runnable() {
		          public void run() {
		        	  mProgress.cancel();
		        	  Toast.makeText(Connect35.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", 
					         Toast.LENGTH_SHORT).show();
		          }
		      });
		  }
	}
	
	/**
	 * Built with the activity; background threads post view updates through it so they run on the
	 * activity's thread.
	 */
	private Handler mRunOnUi = new Handler();
	
	/**
	 * Preferences file holding the selected position; onCreate and the menu read it, and
	 * onPositiveClick writes it.
	 */
	String share_name = "ANDROID_VERSION";
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menuweight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Reads the current position fresh from preferences, not the field, and passes it to
		// AlertDialogRadio as the "position" argument.
		case R.id.menu_weight:
			FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();
			Bundle b = new Bundle();
			SharedPreferences sharedPreferences = getSharedPreferences(share_name, Context.MODE_PRIVATE);
			int position = sharedPreferences.getInt("position", 0);
			b.putInt("position",position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
			break;
		default:
			break;
		}

		return true;
	}

/* Click event on Dialog item */
	public void onPositiveClick(int position) {
		// commit writes synchronously, so the relaunched Connect35 reads the new position in its
		// onCreate and rebuilds the message with it.
		SharedPreferences sharedPreferences = getSharedPreferences(share_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("position", position);
		editor.commit();
		Intent intent3 = new Intent(this, Connect35.class);
		startActivityForResult(intent3, 0);
	} 
}
