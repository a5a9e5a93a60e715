/*
 * Totals the workout weights saved in the "weightW12D3" preferences into a shareable message, and
 * lets the user connect to Facebook and post that message to their feed. onCreate reads the
 * preferences, restores any saved Facebook session and wires the buttons. The checkbox leads to
 * onFacebookClick, which either authorizes (FbLoginDialogListener, then getFbName, then
 * mFbHandler) or confirms a logout (fbLogout, then mHandler). The post button sends the text
 * asynchronously, and WallPostListener reports the result. All these paths share one progress
 * dialog and a preference "position" that the options-menu dialog changes before restarting this
 * screen.
 */
package com.nordalia.perfectbody.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
public class Connect123 extends Activity implements AlertDialogRadio.AlertPositiveListener {
	
	 /**
	  * Created in onCreate; every click handler and background thread below assumes onCreate has
	  * already run.
	  */
	 private Facebook mFacebook;
	private CheckBox mFacebookCb;
	/**
	 * One dialog reused for posting, name lookup and logout; each path dismisses or cancels it
	 * when its result arrives.
	 */
	private ProgressDialog mProgress;

		

	public void onCreate(Bundle savedInstanceState) {
	      
		
	      // lade Layout aus xml-Datei
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.fbmain);
	      // Index read from the "ANDROID_VERSION" preferences, default 0, and used to pick the
	      // suffix from Android.code that follows the weight total in the message.
	      SharedPreferences settings734=getSharedPreferences(share_name, 0);
	        position = settings734.getInt("position", 0); 

	      final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
	     // Twenty-seven string values are read under fixed keys; a key never saved comes back
	     // null.
	     SharedPreferences settings=getSharedPreferences("weightW12D3", 0);
	        
	         String wleg1=settings.getString("wleg1", null);
	         String wleg2=settings.getString("wleg2", null);
	         String wleg3=settings.getString("wleg3", null);
	         String wlegF3=settings.getString("wlegF3", null);
	         String wleg4=settings.getString("wleg4", null);
	         String wleg5=settings.getString("wleg5", null);
	         String wleg6=settings.getString("wleg6", null);
	         String wlegF6=settings.getString("wlegF6", null);
	         String wleg7=settings.getString("wleg7", null);
	         String wleg8=settings.getString("wleg8", null);
	         String wleg9=settings.getString("wleg9", null);
	         String wlegF9=settings.getString("wlegF9", null);
	         String wleg10=settings.getString("wleg10", null);
	         String wleg11=settings.getString("wleg11", null);
	         String wleg12=settings.getString("wleg12", null);
	         String wlegF12=settings.getString("wlegF12", null);
	         String wabs1=settings.getString("wabs1", null);
	         String wabs2=settings.getString("wabs2", null);
	         String wabsF2=settings.getString("wabsF2", null);
	         String wshould1=settings.getString("wshould1", null);
	         String wshould2=settings.getString("wshould2", null);
	         String wshould3=settings.getString("wshould3", null);
	         String wshouldF3=settings.getString("wshouldF3", null);
	         String wshould4=settings.getString("wshould4", null);
	         String wshould5=settings.getString("wshould5", null);
	         String wshould6=settings.getString("wshould6", null);
	         String wshouldF6=settings.getString("wshouldF6", null);
	        
	        
	        
	        
	     // Missing or blank values become "0" so they add nothing to the total; a non-numeric
	     // stored value still makes Double.parseDouble throw and onCreate fail.
	     if(wleg1==null || wleg1.trim().equals(""))
	        {wleg1="0";}
	     if(wleg2==null || wleg2.trim().equals(""))
	        {wleg2="0";}
	     if(wleg3==null || wleg3.trim().equals(""))
	        {wleg3="0";}
	     if(wlegF3==null || wlegF3.trim().equals(""))
	        {wlegF3="0";}
	     if(wleg4==null || wleg4.trim().equals(""))
	        {wleg4="0";}
	     if(wleg5==null || wleg5.trim().equals(""))
	        {wleg5="0";}
	     if(wleg6==null || wleg6.trim().equals(""))
	        {wleg6="0";}
	     if(wlegF6==null || wlegF6.trim().equals(""))
	        {wlegF6="0";}
	     if(wleg7==null || wleg7.trim().equals(""))
	        {wleg7="0";}
	     if(wleg8==null || wleg8.trim().equals(""))
	        {wleg8="0";}
	     if(wleg9==null || wleg9.trim().equals(""))
	        {wleg9="0";}
	     if(wlegF9==null || wlegF9.trim().equals(""))
	        {wlegF9="0";}
	     if(wleg10==null || wleg10.trim().equals(""))
	        {wleg10="0";}
	     if(wleg11==null || wleg11.trim().equals(""))
	        {wleg11="0";}
	     if(wleg12==null || wleg12.trim().equals(""))
	        {wleg12="0";}
	     if(wlegF12==null || wlegF12.trim().equals(""))
	        {wlegF12="0";}
	     if(wabs1==null || wabs1.trim().equals(""))
	        {wabs1="0";}
	     if(wabs2==null || wabs2.trim().equals(""))
	        {wabs2="0";}
	     if(wabsF2==null || wabsF2.trim().equals(""))
	        {wabsF2="0";}
	     if(wshould1==null || wshould1.trim().equals(""))
	        {wshould1="0";}
	     if(wshould2==null || wshould2.trim().equals(""))
	        {wshould2="0";}
	     if(wshould3==null || wshould3.trim().equals(""))
	        {wshould3="0";}
	     if(wshouldF3==null || wshouldF3.trim().equals(""))
	        {wshouldF3="0";}
	     if(wshould4==null || wshould4.trim().equals(""))
	        {wshould4="0";}
	     if(wshould5==null || wshould5.trim().equals(""))
	        {wshould5="0";}
	     if(wshould6==null || wshould6.trim().equals(""))
	        {wshould6="0";}
	     if(wshouldF6==null || wshouldF6.trim().equals(""))
	        {wshouldF6="0";}

	         // Kept in a field so the getFbName thread can rebuild the message later; e.g.
	         // wleg1="50" and wabs1="20.5" with all others missing gives 70.5.
	         sum1=Double.parseDouble(wleg1)+Double.parseDouble(wleg2)+Double.parseDouble(wleg3)+Double.parseDouble(wlegF3)+Double.parseDouble(wleg4)+Double.parseDouble(wleg5)+Double.parseDouble(wleg6)+Double.parseDouble(wlegF6)+
	        Double.parseDouble(wleg7)+Double.parseDouble(wleg8)+Double.parseDouble(wleg9)+Double.parseDouble(wlegF9)+Double.parseDouble(wleg10)+Double.parseDouble(wleg11)+Double.parseDouble(wleg12)+Double.parseDouble(wlegF12)+
	        Double.parseDouble(wabs1)+Double.parseDouble(wabs2)+Double.parseDouble(wabsF2)+
	        Double.parseDouble(wshould1)+Double.parseDouble(wshould2)+Double.parseDouble(wshould3)+Double.parseDouble(wshouldF3)+Double.parseDouble(wshould4)+Double.parseDouble(wshould5)
	        +Double.parseDouble(wshould6)+Double.parseDouble(wshouldF6);
	        
             // Locale.US fixes the digit symbols whatever the device locale is.
             DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
			
	        // Pads to at least six integer digits with no fraction: 150.0 gives "000150".
	        formater.applyPattern("000000");

			String tmp1 = formater.format( sum1);
	        // Keeps only the last six characters, so 1234567 becomes "234567"; the result is only
	        // printed.
	        tmp1=tmp1.substring(tmp1.length()-6);
	        System.out.println(tmp1);

	     
	        
	        
	        
	        
	        // Text used while no valid session exists; the branch below replaces it with the
	        // user's name when a session is restored.
	        reviewEdit.setText("     Well Done! You are a Superhero! " +sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");
		mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
 
		 mProgress = new ProgressDialog(this);
	     	// Facebook
		 mFacebook = new Facebook(APP_ID);
		 // Restoring before the validity check lets a login saved in an earlier run be reused
		 // without a new dialog.
		 SessionStore.restore(mFacebook, this);
		
		 // Anpassung der Button-Beschriftung entsprechend der 
			// Facebook-Anmeldung
			if (mFacebook.isSessionValid()) {
				mFacebookCb.setChecked(true);
				String name = SessionStore.getName(this);
				
			
				// A stored empty name is shown as "Unknown" in both the checkbox label and the
				// message.
				if(name.equals(""))
				{
					name = "Unknown";
				}
                
				mFacebookCb.setText("  Facebook  (" + name+")");
				
				mFacebookCb.setTextColor(android.graphics.Color.BLACK);
				reviewEdit.setText(name+" is a superhero." + " He worked out today with " + sum1+Android.code[position]+
	               		" using Building a Perfect Body Workout Plan for Android");	
				
				
			}
	
		
            Button bfb = (Button)findViewById(R.id.buttonexit);
        

			// Opens MainActivity; this screen stays on the back stack underneath it.
			bfb.setOnClickListener(new View.OnClickListener() {
	             public void onClick(View v) {
	            	  
	            	   Intent browserIntent3 = new Intent(v.getContext(), MainActivity.class);
	                   startActivityForResult(browserIntent3, 0);

	             }
	         });
			
			
		 // Android toggles the checkbox on each tap, but onFacebookClick sets its state
		 // explicitly, so the box follows the connection state rather than the tap.
		 mFacebookCb.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onFacebookClick();					
				}
			});
		

		
		
		 

	      // verbinde etwas Aktion mit einem Button.
	      Button fb1 = (Button)findViewById(R.id.button1);
	      fb1.setOnClickListener(new View.OnClickListener() {
	           public void onClick(View v) {
	              
		      	// Posts only when the text is non-empty and the box is checked; in every other
		      	// case the click does nothing.
		      	if(reviewEdit.getText().toString().equals(""))
					{

					}
				else if (mFacebookCb.isChecked()) {
					
					postToFacebook(reviewEdit.getText().toString());	
				 } 
	           }

			// Builds the feed parameters and sends them on the runner's thread, so this method
			// returns at once and the UI thread is not blocked.
			private void postToFacebook(String text) {
				mProgress.setMessage("Posting ...");
				mProgress.show();			
				
				AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
				Bundle params = new Bundle();
				params.putString("message", text);
				params.putString("name", "Building a Perfect Body Plan");
				params.putString("caption", "workout-site.example");
				params.putString("link", "http://www.workout-site.example/service/building-a-perfect-body-plan/");
				 params.putString("description", "Pain is weakness leaving the body.");
				 
				 params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

				
				
				// The progress dialog shown above is closed by WallPostListener.
				mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
			}
	      });
	   }

		/**
		 * Passed to the Facebook constructor in onCreate.
		 */
		private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
		
		 int position;
		 /**
		  * Preferences file shared by onCreate, the options menu and onPositiveClick for the
		  * "position" key.
		  */
		 String share_name="ANDROID_VERSION"; 
	
		String stringweight;
		double sum1;
		String string1;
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
		 * Scopes requested when onFacebookClick starts authorization.
		 */
		private static final String[] PERMISSIONS =
	         new String[] {"email", "public_profile", "user_friends"};
	     


	     /**
	      * Receives the outcome of the authorize dialog. On success it saves the session first,
	      * then shows a "No Name" placeholder that getFbName replaces. On an error or a cancel it
	      * unchecks the box.
	      */
	     private final class FbLoginDialogListener implements Facebook.DialogListener {
				@Override
				public void onComplete(Bundle values) {			
					SessionStore.save(mFacebook, Connect123.this);		
					mFacebookCb.setText("  Facebook" + " (" + "No Name"+")");
					mFacebookCb.setChecked(true);
					mFacebookCb.setTextColor(android.graphics.Color.BLACK);
					getFbName();
				}			
				
				@Override
				public void onFacebookError(FacebookError error) {
					Toast.makeText(Connect123.this, "Facebook connection failed",Toast.LENGTH_SHORT).show();
					mFacebookCb.setChecked(false);
				}			
				@Override
				public void onError(DialogError e) {
					Toast.makeText(Connect123.this, "Facebook connection failed",Toast.LENGTH_SHORT).show();
					mFacebookCb.setChecked(false);
				}			
				@Override
				public void onCancel() {
					mFacebookCb.setChecked(false);
				}
			}
   
	    
	     
	     	/**
	     	 * Created on the UI thread when the activity is constructed, so Runnables posted from
	     	 * worker threads run on the main thread, where views may be changed.
	     	 */
	     	private Handler mRunOnUi = new Handler();
	     
	     /**
	      * With a valid session, asks before disconnecting: "Yes" runs fbLogout and "No" re-checks
	      * the box. Without one, the box stays unchecked until FbLoginDialogListener reports
	      * success.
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
					           		mFacebookCb.setChecked(true);
					           }
					       });
					AlertDialog alert = builder.create();
					alert.show();
				} else {
					 mFacebookCb.setChecked(false);
				     mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
					
				}
			}
		    
	     
	 	/**
	 	 * Handles getFbName's result: what 0 carries the name, and any other value means the
	 	 * lookup failed. The progress dialog is dismissed in both cases.
	 	 */
	 	private Handler mFbHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mProgress.dismiss();	
				if (msg.what==0) {  // me() succeeded
					String username = (String) msg.obj; 	
					// An empty name is stored and shown as "No Name".
					if(username.equals(""))
						username = "No Name";
                    
					SessionStore.saveName(username, Connect123.this);
					mFacebookCb.setText("  Facebook" + " (" + username + ")");
					Toast.makeText(Connect123.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
				} else {  // me() failed
					Toast.makeText(Connect123.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
				}
			}
		};
		

      
		
		
		/**
		 * Runs the blocking "me" request on a new thread. what starts at 1 and becomes 0 only
		 * after the name has been parsed, so any exception is sent as a failure with an empty
		 * name.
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
						what = 0;
						final String fbName = name;
						// The view is changed from mRunOnUi because this code runs off the main
						// thread.
						mRunOnUi.post(new Runnable() {
							@Override
							public void run() {
								reviewEdit.setText(fbName+" is a superhero."+ " He worked out today with " + sum1+Android.code[position]+
	               		" using Building a Perfect Body Workout Plan for Android");
							}
						});
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					// Sent on every path, so the "Finalizing ..." dialog is always dismissed.
					mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
				}
			}.start();
		}
		
		
	    /**
	     * Handles fbLogout's result: what 1 means the logout threw; any other value resets the
	     * checkbox to the disconnected look.
	     */
	    private Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				mProgress.dismiss();	
				if (msg.what==1) { //logout failed
					Toast.makeText(Connect123.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
				} else {	   //logout succeeded
					mFacebookCb.setChecked(false);
					mFacebookCb.setText("  Facebook (Not connected)");
		    		mFacebookCb.setTextColor(android.graphics.Color.GRAY);
		    		Toast.makeText(Connect123.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		
		/**
		 * The session store is cleared before the logout attempt, so the saved session is gone
		 * even when logout throws and the failure toast is shown.
		 */
		private void fbLogout() {
			mProgress.setMessage("Disconnecting from Facebook");
			mProgress.show();
			new Thread() {
				@Override
				public void run() {
					SessionStore.clear(Connect123.this);
					int what = 1;
					try {
						mFacebook.logout(Connect123.this);
						what = 0;
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					mHandler.sendMessage(mHandler.obtainMessage(what));
				}
			}.start();
		}
		
	    /**
	     * Request callbacks arrive off the UI thread, so every result goes through showResult,
	     * which posts to mRunOnUi.
	     */
	    private final class WallPostListener extends BaseRequestListener {
	        @Override
	        public void onComplete(final String response) {
	        	boolean posted;
	        	try {
	        		// A response counts as posted only if it parses as a JSON object without an
	        		// "error" key; text that does not parse counts as a failure.
	        		posted = !new JSONObject(response).has("error");
	        	} catch (Exception e) {
	        		posted = false;
	        	}
	        	showResult(posted);
	        }

	        @Override
	        public void onFacebookError(FacebookError e) {
	        	showResult(false);
	        }

	        private void showResult(final boolean posted) {
				mRunOnUi.post(new Runnable() {
					@Override
					public void run() {
						// Closes the "Posting ..." dialog opened in postToFacebook.
						mProgress.cancel();
						Toast.makeText(Connect123.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}


	    
	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menuweight, menu);
			// Returning true makes the menu from menuweight visible.
			return true;
		}
	    
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Only menu_weight has an action; every item, handled or not, returns true.
			switch (item.getItemId()) {
			  
			  
			  case R.id.menu_weight:
				
				   FragmentManager fm = getFragmentManager();
		             AlertDialogRadio alertDialog = new AlertDialogRadio();
	                 // A local read straight from preferences preselects the current choice in the
	                 // dialog; the field of the same name is not changed here.
	                 int position = getSharedPreferences(share_name, 0).getInt("position", 0); 
	                Bundle args1 = new Bundle();
	                args1.putInt("position", position);
	                alertDialog.setArguments(args1); 
	                alertDialog.show(fm, "alert_dialog_radio");
			            

	                
				break;
			}
			return true;
		}
		
	    public void onPositiveClick(int position) {
	            SharedPreferences settings=getSharedPreferences(share_name, 0);
	            SharedPreferences.Editor editor=settings.edit();
	            editor.putInt("position", position);
	            // commit writes synchronously, so the new instance started below reads the updated
	            // position in its onCreate.
	            editor.commit();
	            Intent i = new Intent(this, Connect123.class);
	            startActivityForResult(i, 0);
	    }
	    
}
