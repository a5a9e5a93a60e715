/*
 * Shows a congratulation message built from the total weight stored in shared preferences and lets
 * the user post it to their Facebook wall. onCreate sums the saved weights into sum1, appends the
 * Android.code entry picked by the saved position, and restores any stored Facebook session to
 * pre-check the checkbox and personalise the text. Tapping the checkbox either authorizes
 * (FbLoginDialogListener, then getFbName on a worker thread) or, after confirmation, logs out in
 * fbLogout. Worker threads report through mFbHandler and mHandler, which dismiss the shared
 * progress dialog, and WallPostListener reports each wall post. Picking a new position from the
 * options menu stores it and relaunches this activity so the text is rebuilt.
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
 * Implements AlertPositiveListener so AlertDialogRadio can hand back the position chosen from the
 * options menu.
 */
public class Connect105 extends Activity implements AlertDialogRadio.AlertPositiveListener{


	/**
	 * Passed to the Facebook constructor in onCreate to identify the app for login and requests.
	 */
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Permissions requested by authorize in onFacebookClick.
     */
    private static final String[] PERMISSIONS = new String[] {"email", "public_profile","user_friends"};

    /**
     * Shared by the UI thread and the worker threads in getFbName and fbLogout; its session is
     * restored in onCreate.
     */
    private Facebook mFacebook;
    /**
     * One dialog is reused for posting, finalizing login and disconnecting; each flow shows it and
     * its matching listener or handler closes it.
     */
    private ProgressDialog mProgress;
    private CheckBox mFacebookCb;
    /**
     * Built during construction on the UI thread, so runnables posted here run on the UI thread;
     * worker threads and request callbacks use it to update views.
     */
    private Handler mRunOnUi = new Handler();
    String string1;
    String stringweight;
    /**
     * Total weight, set in onCreate and reused by getFbName when it rebuilds the text.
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
	/**
	 * Preferences file holding "position"; read in onCreate and onOptionsItemSelected, written in
	 * onPositiveClick.
	 */
	String share_name="ANDROID_VERSION";
    /**
     * Index into Android.code; it is 0 when no position was ever saved.
     */
    int position;
    

    
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
    	

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbmain);

        // Read before the text is built because position selects the Android.code entry appended
        // to it.
        SharedPreferences shareString = getSharedPreferences(share_name, MODE_PRIVATE);
		position = shareString.getInt("position", 0);


        final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
        
      
        
       
    	// Ten keys are read for the back and seven for the biceps, and all seventeen feed sum1.
    	SharedPreferences weightPreferences1 = getSharedPreferences("weightW10D5", MODE_PRIVATE);
    	
    	String string1 = weightPreferences1.getString("wback1", null);
    	String string2 = weightPreferences1.getString("wback2", null);
    	String string3 = weightPreferences1.getString("wback3", null);
    	String string4 = weightPreferences1.getString("wbackF3", null);
    	String string5 = weightPreferences1.getString("wback4", null);
    	String string6 = weightPreferences1.getString("wback5", null);
    	String string7 = weightPreferences1.getString("wbackF5", null);
    	String string8 = weightPreferences1.getString("wback6", null);
    	String string9 = weightPreferences1.getString("wback7", null);
    	String string10 = weightPreferences1.getString("wbackF7", null);
    	
    	String stringbiceps1 = weightPreferences1.getString("wbiceps1", null);
    	String stringbiceps2 = weightPreferences1.getString("wbiceps2", null);
    	String stringbiceps3 = weightPreferences1.getString("wbiceps3", null);
    	String stringbicepsF3 = weightPreferences1.getString("wbicepsF3", null);
    	String stringbiceps4 = weightPreferences1.getString("wbiceps4", null);
    	String stringbiceps5 = weightPreferences1.getString("wbiceps5", null);
    	String stringbicepsF5 = weightPreferences1.getString("wbicepsF5", null);
    	
    	
    	// Missing or blank weights count as zero
    	if (string1 == null||string1.trim().equals("")){
    		string1="0";	

    	}
    	if (string2 == null||string2.trim().equals("")){
    		string2="0";

    	}
    	if (string3 == null||string3.trim().equals("")){
    		string3="0";

    	}    	
    	if (string4 == null||string4.trim().equals("")){
    		string4="0";

    	}
    	if (string5 == null||string5.trim().equals("")){
    		string5="0";

    	}
    	if (string6 == null||string6.trim().equals("")){
    		string6="0";

    	}	
    	if (string7 == null||string7.trim().equals("")){
    		string7="0";

    	}
    	if (string8 == null||string8.trim().equals("")){
    		string8="0";

    	}
    	if (string9 == null||string9.trim().equals("")){
    		string9="0";

    	}	    
    	if (string10 == null||string10.trim().equals("")){
    		string10="0";

    	}
    	
    	if (stringbiceps1 == null||stringbiceps1.trim().equals("")){
    		stringbiceps1="0";	

    	}
    	if (stringbiceps2 == null||stringbiceps2.trim().equals("")){
    		stringbiceps2="0";

    	}
    	if (stringbiceps3 == null||stringbiceps3.trim().equals("")){
    		stringbiceps3="0";

    	}    	
    	if (stringbicepsF3 == null||stringbicepsF3.trim().equals("")){
    		stringbicepsF3="0";

    	}
    	if (stringbiceps4 == null||stringbiceps4.trim().equals("")){
    		stringbiceps4="0";

    	}
    	if (stringbiceps5 == null||stringbiceps5.trim().equals("")){
    		stringbiceps5="0";

    	}	
    	if (stringbicepsF5 == null||stringbicepsF5.trim().equals("")){
    		stringbicepsF5="0";

    	}
    	  	
    	

    	
    	
    	// parseDouble accepts decimals such as "22.5"; text that is not a number throws
    	// NumberFormatException, which nothing here catches, so onCreate fails. Example: "20" and
    	// "22.5" with the rest blank give sum1 = 42.5.
    	sum1 = Double.parseDouble(string1)+Double.parseDouble(string2)+Double.parseDouble(string3)+Double.parseDouble(string4)+Double.parseDouble(string5)+
    	Double.parseDouble(string6)+Double.parseDouble(string7)+Double.parseDouble(string8)+Double.parseDouble(string9)+Double.parseDouble(string10)+Double.parseDouble(stringbiceps1)+
    	Double.parseDouble(stringbiceps2)+Double.parseDouble(stringbiceps3)+Double.parseDouble(stringbicepsF3)+
       	Double.parseDouble(stringbiceps4)+Double.parseDouble(stringbiceps5)+
       	Double.parseDouble(stringbicepsF5);
    	// Locale.US keeps the formatted digits independent of the device locale.
    	DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
  
   	
    	
    	  // With no fraction digits the value is rounded to a whole number and zero-padded to six
    	  // digits: 1234.6 gives "001235", and 42.5 gives "000042" because DecimalFormat rounds
    	  // half-even.
    	  formater.applyPattern("000000");

    	  
    	  final String tmp1=formater.format(sum1);
  

    	  // Only the last six characters are kept, which matters from one million up: 1234567
    	  // prints "234567". The result goes to standard output only and is not used in the
    	  // message.
    	  System.out.println(tmp1.substring(tmp1.length()-6));

    	  // sum1 is concatenated directly, so it appears in Java's double form, for example
    	  // "150.0", not as the padded string.
    	  reviewEdit.setText("     Well Done! You are a professional bodybuilder! " +sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");

    	 
    	
    	

        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
        mProgress = new ProgressDialog(this);

        // Create the Facebook Object using the app id.
        mFacebook = new Facebook(APP_ID);

        // restore session if one exists
        SessionStore.restore(mFacebook, this);
        
        // With a live session the default text is replaced by the personalised one and the
        // checkbox is shown as connected.
        if (mFacebook.isSessionValid()) {
        	
        	
        	mFacebookCb.setChecked(true);
        	String name = SessionStore.getName(this);
        	name = (name.equals("")) ? "Unknown" : name;
            mFacebookCb.setText("  Facebook  (" + name + ")");
            mFacebookCb.setTextColor(Color.BLACK);
            reviewEdit.setText(name+" is a professional bodybuilder!"+" He worked out today with "+ sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
                   
        }

        Button bfb = (Button) findViewById(R.id.buttonexit);
   
        bfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          		// Starts MainActivity with request code 0; this activity is not finished and stays
          		// on the back stack.
          		Intent intent = new Intent(v.getContext(),MainActivity.class);        
        		startActivityForResult(intent, 0);
            }
        });
        
        // The click has already toggled the checkbox when onFacebookClick runs, so that method
        // sets the checked state itself.
        mFacebookCb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onFacebookClick();
			}
		});
                      		
        
        Button sendButton = (Button) findViewById(R.id.button1);
		sendButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Uses the view's current text, which getFbName may already have replaced with the
				// personalised message.
				final String review = reviewEdit.getText().toString();	            

				// Nothing happens and nothing is shown when the text is empty or the checkbox is
				// unchecked.
				if (!review.equals("")) {
					if (mFacebookCb.isChecked()) {
						postToFacebook(review);
				

					}

				}
			}


			// The progress dialog shown here is closed by WallPostListener.
			private void postToFacebook(String mess) {
				// Shown before the request starts; WallPostListener cancels it on success and on
				// failure.
				mProgress.setMessage("Posting ...");
				mProgress.show();

			    AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);

			    // Fields of the feed post: the message plus the link preview's name, caption,
			    // link, description and picture.
			    Bundle params = new Bundle();
			    params.putString("message", mess);
			    params.putString("name","Building a Perfect Body Plan");
			    params.putString("caption","fitness-studio.example");
			    params.putString("link", "http://www.fitness-studio.example/service/perfect-body-plan/");
			    params.putString("description", "Nothing great was ever achieved without enthusiasm. - Ralph Waldo Emerson");
			    

			    params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");

			    // The listener's callbacks update views only through mRunOnUi, so they need not
			    // run on the UI thread.
			    mAsyncFbRunner.request("me/feed",params,"POST",new WallPostListener());				
			}
		});
		
        
    }
 
   

  
    private void onFacebookClick() {
        // The click has just unchecked the box; "No" re-checks it, while "Yes" leaves it unchecked
        // and logs out.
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

            final AlertDialog alert = builder.create();

            alert.show();
         
        }
         else {
        	 // Stays unchecked until FbLoginDialogListener.onComplete checks it; failure or cancel
        	 // leaves it unchecked.
        	 mFacebookCb.setChecked(false);   
             mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }

    }

  
    /**
     * Called only after a successful login; the progress shown here is dismissed by mFbHandler.
     */
    private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread() {
        	@Override 
        	public void run() {
        		String name = "";
        		// what stays 1 unless the name is parsed, so a network error, non-JSON reply or
        		// missing "name" reports failure with an empty name.
        		int what = 1;
        		try {
        			// A blocking network call, which is why this runs on a separate thread.
        			String me = mFacebook.request("me");
        			final TextView reviewEdit = (TextView)findViewById(R.id.revieew);
        			
        			JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
        			name = jsonObj.getString("name");
        			what = 0;    

                    final String text = name+" is a professional bodybuilder!"+" He worked out today with "+ sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android";
                    // Views may only be touched on the UI thread
                    mRunOnUi.post(new Runnable() {
                        @Override
                        public void run() {
                            reviewEdit.setText(text);
                        }
                    });
        	

        		} catch (Exception ex) {
					ex.printStackTrace();        			
        		}
                // Sent in both outcomes so the progress dialog is always dismissed.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
        	}
        }.start();
    }

    /**
     * Receives the result of the wall post and reports it on the UI thread.
     */
    private final class WallPostListener extends BaseRequestListener
    {
        public void onComplete(final String response) {
            boolean posted;
            try {
                // A reply that is not a JSON object, or that has an "error" key, counts as
                // failure; a reply such as {"id":"..."} counts as posted.
                posted = !new JSONObject(response).has("error");
            } catch (Exception e) {
                posted = false;
            }
            if (!posted) {
                onPostFailed();
                return;
            }
            mRunOnUi.post(new Runnable() {
                @Override
				public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect105.this,
                        "Posted to Facebook", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        public void onFacebookError(FacebookError e) {
            onPostFailed();
        }

        /**
         * Both failure paths end here: cancel the progress dialog and show a toast.
         */
        private void onPostFailed() {
            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect105.this,
                        "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    
    
    
    
    /**
     * Runs on a worker thread and reports to mHandler with what 0 on success and 1 on failure.
     */
    private void fbLogout() {
         mProgress.setMessage("Disconnecting from Facebook");
         mProgress.show();

         new Thread() {
             @Override 
             public void run() {
            	 // The stored session is removed before logout is tried, so even if logout throws,
            	 // the next onCreate has no saved session to restore.
            	 SessionStore.clear(Connect105.this);
            	 int what = 1;
                 try {
                	 mFacebook.logout(Connect105.this);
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

    	
        getMenuInflater().inflate(R.menu.menuweight, menu);
        return true;
   
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	// Every item, handled or not, returns true.
    	switch(item.getItemId()){
    	
         	
         
        case R.id.menu_weight:
        
        	FragmentManager manager = getFragmentManager();
			AlertDialogRadio alert = new AlertDialogRadio();   
			
	        Bundle b = new Bundle();
	        SharedPreferences shareString = getSharedPreferences(share_name, MODE_PRIVATE);
			// Read fresh from preferences, shadowing the field, and passed to the dialog as its
			// "position" argument.
			int position = shareString.getInt("position", 0);
			b.putInt("position",position);
			alert.setArguments(b);
			alert.show(manager, "alert_dialog_radio");
	
        break;    	
    	}

       
        return true;
 
    }
    
    
    /**
     * Called by AlertDialogRadio with the index the user confirmed.
     */
    @Override
	public void onPositiveClick(int position) {
		SharedPreferences pref = this.getSharedPreferences(share_name, MODE_PRIVATE);
    	SharedPreferences.Editor editor = pref.edit();
		editor.putInt("position", position);
		// commit writes synchronously, so the relaunched activity reads the new position in its
		// onCreate.
		editor.commit();

    	// Relaunching reruns onCreate so the text uses the new position; this instance is not
    	// finished and stays below it.
    	Intent intent3 = new Intent(this, Connect105.class); 
        startActivityForResult(intent3, 0); 

		}
      
    
    
    
    /**
     * Handles the authorize dialog started in onFacebookClick.
     */
    private final class FbLoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            // Saved first so a later onCreate can restore the login even if fetching the name
            // fails.
            SessionStore.save(mFacebook, Connect105.this);
			
	// Placeholder label until mFbHandler replaces it with the fetched name.
	mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);   
            mFacebookCb.setTextColor(Color.BLACK);
            getFbName();
	
        }

        public void onFacebookError(FacebookError error) {
            Toast.makeText(Connect105.this, "Facebook connection failed",
                    Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);   
        }

        public void onError(DialogError error) {
            Toast.makeText(Connect105.this, "Facebook connection failed",
                    Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
        	mFacebookCb.setChecked(false);   
        }
    }


    /**
     * Created on the UI thread during construction, so it can touch views for messages sent from
     * getFbName.
     */
    private Handler mFbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String) msg.obj;
                // An empty name is stored as "No Name"; onCreate separately shows "Unknown" when
                // the stored name is empty.
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect105.this);
                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect105.this, "Connected to Facebook as " + username,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Connect105.this, "Connected to Facebook", 
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Receives fbLogout's result on the UI thread and closes the progress dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            // On failure the checkbox keeps its current state, which is unchecked after the "Yes"
            // path.
            if (msg.what == 1) {
                Toast.makeText(Connect105.this, "Facebook logout failed", 
                        Toast.LENGTH_SHORT).show();
            } else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect105.this, "Disconnected from Facebook",
                        Toast.LENGTH_SHORT).show();
                
            }
        }
    };

}
