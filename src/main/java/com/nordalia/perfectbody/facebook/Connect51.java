/*
 * Adds up eighteen stored weights, shows them as a message in a text view, and lets the user post
 * that message to their Facebook feed through the Facebook SDK classes it imports. onCreate reads
 * the weights, restores a saved session and, if that session is valid, shows the stored account
 * name on the checkbox and in the message. The checkbox drives both connecting and disconnecting.
 * Connecting runs authorize, then getFbName on a background thread, which reports through
 * mFbHandler. Disconnecting runs fbLogout, which reports through mHandler. The post button sends
 * the message through AsyncFacebookRunner, and WallPostListener reports the result on the UI
 * thread. The options menu opens AlertDialogRadio, and the position the user picks is saved and
 * then selects which Android.code entry follows the sum once the screen is relaunched.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Also receives the radio dialog's positive click through AlertDialogRadio.AlertPositiveListener,
 * which is why onPositiveClick lives in this activity.
 */
public class Connect51 extends Activity implements AlertDialogRadio.AlertPositiveListener {
	/**
	 * Index into Android.code, loaded from preferences in onCreate; it is 0 when nothing has been
	 * saved yet.
	 */
	int position;
	/**
	 * Name of the preferences file holding the "position" key; onCreate, onOptionsItemSelected and
	 * onPositiveClick all read or write that same key.
	 */
	String share_name="ANDROID_VERSION";
	String string1;
	String stringweight;
	/**
	 * Total of the eighteen stored weights, set in onCreate and reused by getFbName when the
	 * message is rebuilt with the user's name.
	 */
	double sum1;
	int ww1,ww2,ww3,ww4,ww5,ww6,ww7,ww8,ww9,ww10,ww11,ww12,ww13,ww14,ww15,ww16,ww17,ww18,ww19,
	ww20,ww21,ww22,ww23,ww24,ww25,ww26,ww27,ww28;
	  private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";  
	  /** INITIALIZE DECLARATIONS:  Initialize Facebook objects from Facebook SDK library */  
	    private Facebook mFacebook;  
	  private CheckBox mFacebookCb;  
	  private ProgressDialog mProgress; 
	  /**
	   * Created on the UI thread while the activity is built, so Runnables that WallPostListener
	   * posts to it run on the UI thread and may touch views.
	   */
	  private Handler mRunOnUi = new Handler();  
	  /**
	   * Permissions requested when onFacebookClick starts authorize.
	   */
	  private static final String[] PERMISSIONS = new String[] { "email","public_profile", "user_friends" };  
	  
	  @Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		  setContentView(R.layout.fbmain); 
		  // Mode 0 opens the preferences privately; a missing "position" falls back to 0, the
		  // first Android.code entry.
		  SharedPreferences pos = getSharedPreferences(share_name, 0);
		  position = pos.getInt("position", 0);
			final TextView reviewEdit;
		    reviewEdit = (TextView) findViewById(R.id.revieew); 
		   
		    
		    // Any key here may be absent or blank, which is why every string is set to "0" below
		    // before parsing.
		    SharedPreferences weighValues1 = getSharedPreferences("weightChest5",0);  
			String wtricepstChest1 = weighValues1.getString("wchest1",null);
			String wtricepstChest2 = weighValues1.getString("wchest2",null);
			String wtricepstChest3 = weighValues1.getString("wchest3",null);
			String wtricepstChest4 = weighValues1.getString("wchest4",null);
			String wChest4F = weighValues1.getString("wchestF4",null);
			String wtricepstChest5 = weighValues1.getString("wchest5",null);
			String wtricepstChest6 = weighValues1.getString("wchest6",null);
			String wChest6F = weighValues1.getString("wchestF6",null);
			String wtricepstTriceps1 = weighValues1.getString("wtriceps1",null);
			String wtricepstTriceps2 = weighValues1.getString("wtriceps2",null);
			String wTricepsF2 = weighValues1.getString("wtricepsF2",null);
			String wtriceps1 = weighValues1.getString("wshould1",null);
			String wtriceps2 = weighValues1.getString("wshould2",null);
			String wtricepsF2 = weighValues1.getString("wshouldF2",null);
			String wbackWorkout3 = weighValues1.getString("wshould3",null);
			String wbackWorkout4 = weighValues1.getString("wshould4",null);
			String wbackWorkout5 = weighValues1.getString("wshould5",null);
			String wbackWorkoutF5 = weighValues1.getString("wshouldF5",null);
			
			// Null or whitespace-only values become "0" so parseDouble never sees null; other
			// non-numeric text still makes parseDouble throw NumberFormatException, which ends
			// onCreate.
			if (wtricepstChest1 == null || wtricepstChest1.trim().equals("")){wtricepstChest1 ="0";}
			if (wtricepstChest2 == null || wtricepstChest2.trim().equals("")){wtricepstChest2 ="0";}
			if (wtricepstChest3 == null || wtricepstChest3.trim().equals("")){wtricepstChest3 ="0";}
			if (wtricepstChest4 == null || wtricepstChest4.trim().equals("")){wtricepstChest4 ="0";}
			if (wChest4F == null || wChest4F.trim().equals("")){wChest4F ="0";}
			if (wtricepstChest5 == null || wtricepstChest5.trim().equals("")){wtricepstChest5 ="0";}
			if (wtricepstChest6 == null || wtricepstChest6.trim().equals("")){wtricepstChest6 ="0";}
			if (wChest6F == null || wChest6F.trim().equals("")){wChest6F ="0";}
			if (wtricepstTriceps1 == null || wtricepstTriceps1.trim().equals("")){wtricepstTriceps1 ="0";}
			if (wtricepstTriceps2 == null || wtricepstTriceps2.trim().equals("")){wtricepstTriceps2 ="0";}
			if (wTricepsF2 == null || wTricepsF2.trim().equals("")){wTricepsF2 ="0";}
			if (wtriceps1 == null || wtriceps1.trim().equals("")){wtriceps1 ="0";}
			if (wtriceps2 == null || wtriceps2.trim().equals("")){wtriceps2 ="0";}
			if (wtricepsF2 == null || wtricepsF2.trim().equals("")){wtricepsF2 ="0";}
			if (wbackWorkout3 == null || wbackWorkout3.trim().equals("")){wbackWorkout3 ="0";}
			if (wbackWorkout4 == null || wbackWorkout4.trim().equals("")){wbackWorkout4 ="0";}
			if (wbackWorkout5 == null || wbackWorkout5.trim().equals("")){wbackWorkout5 ="0";}
			if (wbackWorkoutF5 == null || wbackWorkoutF5.trim().equals("")){wbackWorkoutF5 ="0";}
		    
			
		    // Example: wchest1 = "40", wtriceps1 = "20.5" and every other key missing gives sum1 =
		    // 60.5, which string concatenation later prints as "60.5".
		    sum1 = Double.parseDouble(wtricepstChest1) + Double.parseDouble(wtricepstChest2)+ Double.parseDouble(wtricepstChest3)
		    		+ Double.parseDouble(wtricepstChest4)+ Double.parseDouble(wChest4F)+ Double.parseDouble(wtricepstChest5)
		    		+ Double.parseDouble(wtricepstChest6)+ Double.parseDouble(wChest6F) + Double.parseDouble(wtricepstTriceps1)
		    		+ Double.parseDouble(wtricepstTriceps2) + Double.parseDouble(wTricepsF2)+ Double.parseDouble(wtriceps1)
		    		+ Double.parseDouble(wtriceps2)+ Double.parseDouble(wtricepsF2)+ Double.parseDouble(wbackWorkout3)
		    		+ Double.parseDouble(wbackWorkout4)+ Double.parseDouble(wbackWorkout5)+ Double.parseDouble(wbackWorkoutF5) ;
			
			// Locale.US fixes the digit characters; pattern "000000" pads to at least six integer
			// digits with no fraction and rounds half-even, so 60.5 formats as "000060" and
			// 1234567 as "1234567".
			DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
			formater.applyPattern("000000");
			String zeroSum5 = formater.format((sum1));
			
			
			if (zeroSum5 !=null){
			  
            // Keeping the last six characters leaves padded results unchanged and drops the
            // leading digits of longer ones, so "1234567" becomes "234567"; the result only goes
            // to standard output.
            int decimalFormat2Length = 6;
            
            String out2;
            out2 = zeroSum5.substring(zeroSum5.length() - decimalFormat2Length);
            System.out.println(out2);
            
            }
			
			// Message for a user who is not connected; it is replaced below when a saved session
			// is valid, and again by getFbName after a fresh login.
			reviewEdit.setText("     Well Done! You are stupendous! " +sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");  	  

		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);  
	    mProgress = new ProgressDialog(this);  
	    
	    /** CONNECT TO FACEBOOK BY: 1) Create Facebook Session Class object from Facebook SDK with APP_ID  
	     * 2) restore any saved sessions so that user does not have to log in */  
	    mFacebook = new Facebook(APP_ID);  
	    // Restoring before the isSessionValid check lets a previously saved session skip the login
	    // dialog.
	    SessionStore.restore(mFacebook, this);  

	    /** IF USER IS CONNECTED TO FACEBOOK: check the Facebook checkbox on main menu */  
	    if (mFacebook.isSessionValid()) {  
	      mFacebookCb.setChecked(true);  
	      /** TITLE OF FACEBOOK CHECKBOX BECOMES YOUR ACCOUNT NAME */  
	      String name = SessionStore.getName(this);  
	      // An empty stored name is shown as "Unknown" rather than as empty brackets.
	      name = (name.equals("")) ? "Unknown" : name;  
	      mFacebookCb.setText("  Facebook  (" + name + ")");  
	      mFacebookCb.setTextColor(Color.BLACK);


	      
	      /** DEFAULT TEXT WHEN ALREADY CONNECTED TO FACEBOOK */  
	      reviewEdit.setText(name+" is stupendous."+ "" +" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
	    }  


	    /** EXIT BUTTON -> Return to the main screen */  
	    Button bfb = (Button) findViewById(R.id.buttonexit);  
	    // Starts MainActivity with request code 0 without finishing this activity, so this screen
	    // stays on the back stack.
	    bfb.setOnClickListener(new OnClickListener() {  
	      public void onClick(View v) {  
	    	  Intent i = new Intent( v.getContext(), MainActivity.class );
	          startActivityForResult( i, 0);  
	        
	      }  
	    });  
	    


	    /** IF THE USER HAS UNCHECKED FACEBOOK CHECKBOX OR CLICKS THE FACEBOOK CHECKBOX ON MAIN MENU --> performs same action of disconnecting or connecting to Facebook */  
	    mFacebookCb.setOnClickListener(new OnClickListener() {  
	      // Android toggles the checkbox before this listener runs, so onFacebookClick sees the
	      // state after the click and sets it back where needed.
	      public void onClick(View view) {  
	        onFacebookClick();  
	      }  
	    });  
	    

	    /** IF POST BUTTON IS HIT --> FETCH INPUT TEXT FIELD AND POST TO FACEBOOK */  
	    ((Button) findViewById(R.id.button1)).setOnClickListener(new OnClickListener() {  
	      public void onClick(View v) {  
	        String review = reviewEdit.getText().toString();  
	        // If the message is empty or the Facebook box is unchecked, nothing is posted and the
	        // user gets no feedback.
	        if (!review.equals("")) {  
	          /** IF FACEBOOK CHECKBOX SELECTED --> POST TO FACEBOOK  WITH CUSTOM APP INFORMATION */  
	          if (mFacebookCb.isChecked()) {  
	            postToFacebook(review);  
	          }  
	        }  
	      }  
	      private void postToFacebook(String review) {
	          /** SHOW PROGRESS DIALOG WHILE POSTING */  
	          mProgress.setMessage("Posting ...");  
	          mProgress.show();  

	          // A new runner is built for each post; the request runs on its own thread and
	          // answers through WallPostListener, which hands all view work to the UI thread.
	          AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);  
	          
	          /** ENCOMPASS WALL POST PARAMETERS FOR CUSTOMIZATION */  
	          Bundle params = new Bundle();  
	          // Fields of the feed post: message is the user's text, and the remaining fields
	          // describe the attached link preview.
	          params.putString("message", review);  
	          params.putString("name","Building a Perfect Body Plan");  
	          params.putString("caption", "fitness-host.example");  
	          params.putString("link", "http://www.fitness-host.example/service/building-a-perfect-body-plan/");  
	          params.putString("description", "To achieve something you've never had before, you must do something you've never done before.");  
	          params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");  
	          
	          
			/** INITIATE AN ASYNCHRONOUS CALL OF THE WALL POST METHOD WITH PARAMETERS PASSED TO FACEBOOK*/  
	    	mAsyncFbRunner.request("me/feed", params, "POST",  
	    			new WallPostListener());  
	      }  
	    });  
	    
	  }

	  /** IF FACEBOOK CHECKBOX IS HIT -> ASK TO DISCONNECT IF CONNECTED, OTHERWISE LOG IN */  
	  private void onFacebookClick() {  
	    // With a valid session the click means disconnect, which is confirmed through a dialog the
	    // user cannot cancel; otherwise the click starts login.
	    if (mFacebook.isSessionValid()) {  
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage("Delete current Facebook connection?")
	        .setCancelable(false)
	        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	            	// fbLogout does the work on a background thread, and mHandler updates the
	            	// checkbox when it finishes.
	            	fbLogout();

	            }            
	        })
	        .setNegativeButton("No", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	                // The click already unchecked the box, so "No" checks it again to match the
	                // session that is still valid.
	                mFacebookCb.setChecked(true);
	            }
	        });
	        AlertDialog alert = builder.create();
	        alert.show();
	    } else {  
		      /** LOGIN TO FACEBOOK IF USER HASN'T LOGGED INTO FACEBOOK IN THE PAST */  

		      mFacebookCb.setChecked(false);  
		      // The box stays unchecked until FbLoginDialogListener.onComplete confirms the login.
		      mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());  
	    }  
	  }  
	  
	  private void getFbName() {  
		    mProgress.setMessage("Finalizing ...");  
		    mProgress.show();  
		    // Looked up again because the onCreate local is out of reach here; it is final so the
		    // Runnable below can capture it.
		    final TextView reviewEdit = (TextView) findViewById(R.id.revieew); 

		    // mFacebook.request blocks on the network, so it runs off the UI thread; results come
		    // back through runOnUiThread and mFbHandler.
		    new Thread() {  
		      @Override  
		      public void run() {  
		        String name = "";  
		        // what stays 1 and name stays "" if the request, the JSON parsing or the "name"
		        // lookup throws, which tells mFbHandler the fetch failed.
		        int what = 1;  

		        try {  
		        	  String jsonUser = mFacebook.request("me");  
				      JSONObject obj = (JSONObject) new JSONTokener(jsonUser).nextValue(); 
				      name = obj.getString("name");  
				      what = 0;
				      final String userName = name;
				      // Views may only be changed on the UI thread
				      Connect51.this.runOnUiThread(new Runnable() {
				        public void run() {
				          reviewEdit.setText(userName+" is stupendous."+ "" +" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");  
				        }
				      });
		        } catch (Exception ex) {  
		          ex.printStackTrace();  
		        }  

		        // Sent on both outcomes so mFbHandler always dismisses the progress dialog.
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
		        // The stored session is cleared before logout is tried, so it is gone even when
		        // logout throws and mHandler reports failure.
		        SessionStore.clear(Connect51.this);  
		        int what = 1;  

		        try {  
		          mFacebook.logout(Connect51.this);  
		          what = 0;  
		        } catch (Exception ex) {  
		          ex.printStackTrace();  
		        }  

		        mHandler.sendMessage(mHandler.obtainMessage(what)); 
		      }  
		    }.start();  
		  } 
		  
	   /**
	    * Field initialisers run while the activity is built on the main thread, so both handlers
	    * dispatch there and can update views and dismiss mProgress.
	    */
	   private Handler mFbHandler = new Handler() {  
		    @Override 
		    public void handleMessage(Message msg) {  
		      mProgress.dismiss();  

		      if (msg.what == 0) {  
		        String username = (String) msg.obj;  
		        // A fetched "" is saved and shown as "No Name"; when what is 1, the checkbox keeps
		        // the "No Name" label that was set at login.
		        username = (username.equals("")) ? "No Name" : username;  

		        SessionStore.saveName(username, Connect51.this);  
		        mFacebookCb.setText("  Facebook (" + username + ")");  
		        Toast.makeText(Connect51.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();  
		      } else {  
		        Toast.makeText(Connect51.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();  
		      }  
		    }  
		  };
	  private Handler mHandler = new Handler() {  
		    @Override 
		    public void handleMessage(Message msg) {  
		      mProgress.dismiss();  

		      // what 1 means logout threw; in that case the checkbox is left unchanged.
		      if (msg.what == 1) {  
		        Toast.makeText(Connect51.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();  
		      } else {  
		        mFacebookCb.setChecked(false);  
		        mFacebookCb.setText("  Facebook (Not connected)");  
		        mFacebookCb.setTextColor(Color.GRAY);  
		        Toast.makeText(Connect51.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();  
		      }  
		    }  
		  };
		  
		  /** FACEBOOK LOGIN RESULT - On success save the session and fetch the name of the current user */  
		  private final class FbLoginDialogListener implements Facebook.DialogListener {  
		    public void onComplete(Bundle values) {  
		      // Saving first lets the next onCreate restore the session; getFbName then replaces
		      // the placeholder label.
		      SessionStore.save(mFacebook, Connect51.this);  
		      mFacebookCb.setText("  Facebook (No Name)"); 
		      mFacebookCb.setChecked(true);  
		      mFacebookCb.setTextColor(Color.BLACK); 
		      getFbName();  
		    }  

		    public void onFacebookError(FacebookError error) { 
		      Toast.makeText(Connect51.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();  
		      mFacebookCb.setChecked(false);  
		    }  

		    public void onError(DialogError e) {  
		      Toast.makeText(Connect51.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();  
		      mFacebookCb.setChecked(false);  
		    }  

		    /**
		     * Cancelling, like the two error paths, leaves the box unchecked so it matches the
		     * missing session.
		     */
		    public void onCancel() {  
		      mFacebookCb.setChecked(false);  
		    }  
		  }  
		  
		  /** FACEBOOK WALL POST RESULT -> Close the progress dialog and tell whether the post went through */  
		  private final class WallPostListener extends BaseRequestListener {  
		    /**
		     * Runs when the post is answered. showResult closes the progress dialog opened in
		     * postToFacebook.
		     */
		    public void onComplete(final String response) {
		    	boolean posted;
		    	try {
		    		// A reply that carries an "error" key, or that is not a JSON object, counts as
		    		// a failed post.
		    		posted = !new JSONObject(response).has("error");
		    	} catch (Exception e) {
		    		posted = false;
		    	}
		    	showResult(posted);
		    }

		    public void onFacebookError(FacebookError e) {
		    	// The error path also goes through showResult, so the progress dialog is closed
		    	// here as well.
		    	showResult(false);
		    }

		    private void showResult(final boolean posted) {  
		      mRunOnUi.post(new Runnable() {  
		        public void run() {  
		          mProgress.cancel();  
		          Toast.makeText(Connect51.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();  
		        }  
		      });  
		    }  
		  }
		  
		  
		  
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu that opens the selection dialog
			MenuInflater inflater = getMenuInflater();
			// menuweight holds the item handled in onOptionsItemSelected; returning true makes the
			// menu show.
			inflater.inflate(R.menu.menuweight, menu);
			return true;
		}

	
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.menu_weight:
				// Launch the AlertDialog with the currently stored selection
				FragmentManager manager = getFragmentManager();
				AlertDialogRadio dialog = new AlertDialogRadio();
				Bundle b = new Bundle();
				SharedPreferences pos = getSharedPreferences(share_name, 0);
				// The position is read again from preferences rather than taken from the field,
				// which this local shadows; the dialog receives it as its "position" argument.
				int  position = pos.getInt("position", 0);
				b.putInt("position", position);
				dialog.setArguments(b);
				dialog.show(manager, "alert_dialog_radio");
				break;
			}
			// Returns true for every item, whether or not it was handled.
			return true;
		}

		// Weight selection user click
		@Override
		public void onPositiveClick(int position) {
			// commit writes synchronously, so the activity started next reads the new value in its
			// onCreate.
			SharedPreferences preferences = getSharedPreferences(share_name, 0);
			Editor editor = preferences.edit();
			editor.putInt("position", position);
			editor.commit();
			// Reopen this screen with the new selection
			Intent intent3 = new Intent(this, Connect51.class);
			// A fresh Connect51 is started so onCreate rebuilds the message with the newly chosen
			// Android.code entry; the current instance is not finished and stays on the back
			// stack.
			startActivityForResult(intent3, 0);		}


}
