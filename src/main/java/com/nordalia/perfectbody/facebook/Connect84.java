/*
 * Builds a shareable workout summary from saved lift weights and lets the user post it to their
 * Facebook feed. onCreate reads 24 weight entries from the "weightW8D4" preferences and adds them
 * into sum1. It then writes sum1 and the Android.code entry at the saved position into the summary
 * text. It restores any cached Facebook session, and the checkbox then drives login and logout
 * through background threads. Each thread reports back to the UI through a Handler message. The
 * post button sends the text to "me/feed" asynchronously. Choosing a routine from the options menu
 * saves a new position and restarts this activity, so the summary is rebuilt.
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
 * Implements AlertDialogRadio's positive listener so the routine picked in the menu dialog comes
 * back through onPositiveClick.
 */
public class Connect84 extends Activity implements AlertDialogRadio.AlertPositiveListener{
        private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
        /**
         * Requested when onFacebookClick starts authorization; they are not requested again after
         * a cached session is restored.
         */
        private static final String[] PERMISSIONS = 
            new String[] {"email","public_profile","user_friends"};
        
        /**
         * Shared by the UI thread and the worker threads started in getFbName and fbLogout.
         */
        private Facebook mFacebook;
        private CheckBox mFacebookCb;
        private ProgressDialog mProgress;
        /**
         * Created while the activity is constructed on the main thread, so Runnables posted to it
         * run on the UI thread even when posted from a request callback thread.
         */
        private Handler mRunOnUi = new Handler();
        /**
         * Total of the 24 stored weights, set in onCreate and read later by the getFbName worker
         * thread when it rebuilds the summary.
         */
        double sum1;
        /**
         * Index into Android.code, read from preferences, with 0 as the default when nothing has
         * been saved.
         */
        int position;
    	/**
    	 * Name of the preferences file holding "position"; onPositiveClick writes it and onCreate
    	 * and the menu handler read it.
    	 */
    	String share_name = "ANDROID_VERSION";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fbmain);

            
    		// Mode 0 is MODE_PRIVATE; a missing "position" key yields 0.
    		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
    		position = sharedPreferences.getInt("position", 0);
            TextView reviewEdit = (TextView) findViewById(R.id.revieew);
            
            // Each key is read as a String, and a key that was never stored comes back as null.
            // The "F" keys are summed exactly like the others.
            SharedPreferences weightPreferences1 = getSharedPreferences("weightW8D4", 0);
            String string1 = weightPreferences1.getString("wleg1", null);
            String string2 = weightPreferences1.getString("wleg2", null);
            String string3 = weightPreferences1.getString("wleg3", null);
            String string4 = weightPreferences1.getString("wleg4", null);
            String string5 = weightPreferences1.getString("wlegF4", null);
            String string6 = weightPreferences1.getString("wleg5", null);
            String string7 = weightPreferences1.getString("wleg6", null);
            String string8 = weightPreferences1.getString("wleg7", null);
            String string9 = weightPreferences1.getString("wlegF7", null);
            String string10 = weightPreferences1.getString("wleg8", null);
            String string11 = weightPreferences1.getString("wleg9", null);
            String string12 = weightPreferences1.getString("wleg10", null);
            String string13 = weightPreferences1.getString("wlegF10", null);
            String string14 = weightPreferences1.getString("wbiceps1", null);
            String string15 = weightPreferences1.getString("wbiceps2", null);
            String string16 = weightPreferences1.getString("wbiceps3", null);
            String string17 = weightPreferences1.getString("wbicepsF3", null);
            String string18 = weightPreferences1.getString("wback1", null);
            String string19 = weightPreferences1.getString("wback2", null);
            String string20 = weightPreferences1.getString("wback3", null);
            String string21 = weightPreferences1.getString("wbackF3", null);
            String string22 = weightPreferences1.getString("wback4", null);
            String string23 = weightPreferences1.getString("wback5", null);
            String string24 = weightPreferences1.getString("wbackF5", null);

    		// Missing, empty or whitespace-only entries become "0", so they add nothing to the sum
    		// instead of making parseDouble fail. Any other non-numeric text still throws
    		// NumberFormatException, which onCreate does not catch.
    		if (string1 == null||string1.trim().equals(""))
    			string1 = "0";
    		if (string2 == null||string2.trim().equals(""))
    			string2 = "0";
    		if (string3 == null||string3.trim().equals(""))
    			string3 = "0";
    		if (string4 == null||string4.trim().equals(""))
    			string4 = "0";
    		if (string5 == null||string5.trim().equals(""))
    			string5 = "0";
    		if (string6 == null||string6.trim().equals(""))
    			string6 = "0";
    		if (string7 == null||string7.trim().equals(""))
    			string7 = "0";
    		if (string8 == null||string8.trim().equals(""))
    			string8 = "0";
    		if (string9 == null||string9.trim().equals(""))
    			string9 = "0";
    		if (string10 == null||string10.trim().equals(""))
    			string10 = "0";
    		if (string11 == null||string11.trim().equals(""))
    			string11 = "0";
    		if (string12 == null||string12.trim().equals(""))
    			string12 = "0";
    		if (string13 == null||string13.trim().equals(""))
    			string13 = "0";
    		if (string14 == null||string14.trim().equals(""))
    			string14 = "0";
    		if (string15 == null||string15.trim().equals(""))
    			string15 = "0";
    		if (string16 == null||string16.trim().equals(""))
    			string16 = "0";
    		if (string17 == null||string17.trim().equals(""))
    			string17 = "0";
    		if (string18 == null||string18.trim().equals(""))
    			string18 = "0";
    		if (string19 == null||string19.trim().equals(""))
    			string19 = "0";
    		if (string20 == null||string20.trim().equals(""))
    			string20 = "0";
    		if (string21 == null||string21.trim().equals(""))
    			string21 = "0";
    		if (string22 == null||string22.trim().equals(""))
    			string22 = "0";
    		if (string23 == null||string23.trim().equals(""))
    			string23 = "0";
    		if (string24 == null||string24.trim().equals(""))
    			string24 = "0";

			// All 24 values count equally. For example, wleg1 = "100", wback1 = "50" and every
			// other entry blank gives sum1 = 150.0.
			sum1 = (Double.parseDouble(string1) + Double.parseDouble(string2)+ 
					Double.parseDouble(string3) + Double.parseDouble(string4)+
					Double.parseDouble(string5) + Double.parseDouble(string6)+
					Double.parseDouble(string7) + Double.parseDouble(string8)+
					Double.parseDouble(string9) + Double.parseDouble(string10)+
					Double.parseDouble(string11) + Double.parseDouble(string12)+
					Double.parseDouble(string13) + Double.parseDouble(string14)+
					Double.parseDouble(string15) + Double.parseDouble(string16)+
					Double.parseDouble(string17) + Double.parseDouble(string18)+
					Double.parseDouble(string19) + Double.parseDouble(string20)+
					Double.parseDouble(string21) + Double.parseDouble(string22)+
					Double.parseDouble(string23) + Double.parseDouble(string24));
			
			// The "000000" pattern keeps at least six integer digits and no fraction. With sum1 =
			// 150.0, tmp is "000150". With 1234.6 it rounds to "001235". The substring keeps only
			// the last six characters, so a sum above 999999 loses its leading digits. The result
			// is only printed to standard output.
			DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
	        formater.applyPattern("000000");
	        String tmp = formater.format(sum1);
	        System.out.println(tmp.substring(tmp.length() - 6));

             // sum1 is a double, so it always shows a decimal part, for example "150.0". The
             // Android.code entry for the current position is appended directly after it.
             reviewEdit.setText("     Well Done! You are a mutant! "+ sum1+ Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");
        	

            mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook); 
            mProgress = new ProgressDialog(this);

            // Try to authenticate from cache
            mFacebook = new Facebook(APP_ID);
            // Loads the previously saved session into mFacebook, so a user who logged in before
            // skips authorization and starts with the checkbox ticked.
            SessionStore.restore(mFacebook, this);
            if (mFacebook.isSessionValid()) {     
                mFacebookCb.setChecked(true);
                String name = SessionStore.getName(this);
                // An empty stored name is shown as "Unknown". This replaces the generic summary
                // set above with one that starts with the user's name.
                name = (name.equals("")) ? "Unknown" : name;
                mFacebookCb.setText("  Facebook  (" + name + ")");
                mFacebookCb.setTextColor(Color.BLACK);
                reviewEdit.setText(name + " is a mutant." + 
                		" He worked out today with " + sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
            }
            
        	// Opens MainActivity as a new activity; this one is not finished.
        	Button bfb = (Button)findViewById(R.id.buttonexit); 						
        	bfb.setOnClickListener(new View.OnClickListener() {						
				public void onClick(View v) {
					Intent intent = new Intent(v.getContext(),MainActivity.class);
					startActivityForResult(intent,0);
				}
			});

            
            // By the time onFacebookClick runs, the CheckBox has already toggled its own state.
            // That is why each branch there sets the checked state back explicitly.
            mFacebookCb.setOnClickListener(new View.OnClickListener() {               
                public void onClick(View v) {
                    onFacebookClick();
                }
            });
            
            // Button listeners
            Button postBtn = (Button) findViewById(R.id.button1);
            postBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String review = reviewEdit.getText().toString();                  
                        // Posting happens only when the text is non-empty and the checkbox is
                        // ticked; otherwise the click does nothing and shows no message.
                        if (!review.equals("") && mFacebookCb.isChecked()) {
                            postToFacebook(review);
                        }
                }
                
                // The progress dialog stays up until WallPostListener cancels it on success or failure.
                private void postToFacebook(String review) {
                    mProgress.setMessage("Posting ...");
                    mProgress.show();                 
                    // The params follow the feed-post fields: message carries the summary text,
                    // and the rest describe the attached link preview.
                    AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                    Bundle params = new Bundle();
                    params.putString("message", review);
                    params.putString("name", "Building a Perfect Body Plan");
                    params.putString("caption", "fitness-site.example");
                    params.putString("link", "http://www.fitness-site.example/service/workout-plan/");
                    params.putString("description", "The mind is the limit. As long as the mind can envision the fact that you can do something, you can do it, as long as you really believe 100 percent.");
                    params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                    mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
                }
            });
                    	}
        /**
         * With a valid session, the click asks for confirmation and logs out only on "Yes".
         * Without a session, it starts authorization, and FbLoginDialogListener decides the final
         * checkbox state.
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
                                    // The click unticked the box, so declining the logout ticks it
                                    // again to match the still-valid session.
                                    mFacebookCb.setChecked(true);
                               }
                          });
                   AlertDialog alert = builder.create();
                   alert.show();
            } else {
                // The user has not enabled Facebook. Authenticate.
                mFacebookCb.setChecked(false);
                // Results arrive through FbLoginDialogListener. The box was just set unticked and
                // is ticked only after onComplete.
                mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
            }
        }
        
        /**
         * Get user's Facebook name using Graph API
         */
        private void getFbName() {
            // The progress dialog is dismissed by mFbHandler once the worker thread reports back,
            // whether or not the request succeeded.
            mProgress.setMessage("Finalizing ...");
            mProgress.show();
            
            new Thread() {
                @Override 
                public void run() {
                    String name = "";
                    int what = 1;
                    
                    try {
                        // This synchronous Graph request runs on the worker thread so the UI
                        // thread does not block on the network.
                        String me = mFacebook.request("me");
                        final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
                        JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                        name = jsonObj.getString("name");
                        // what becomes 0 only after the "name" field was read. Any exception
                        // before this point leaves what = 1 and name empty.
                        what = 0;
                        final String mutantText = name + " is a mutant." + 
                        		" He worked out today with " + sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android";
                        // Views may only be changed on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                reviewEdit.setText(mutantText);
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    
                    // A message is always sent, on success or failure, so the progress dialog is
                    // dismissed in both cases. Its handler was created on the main thread.
                    mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
                };
            }.start();
        }
        
        @SuppressWarnings("deprecation")
        private void fbLogout() {
            mProgress.setMessage("Disconnecting from Facebook");   
            mProgress.show();        
            new Thread() {
                @Override 
                public void run() {
                    // The stored session is cleared before the logout call, so it is gone even if
                    // logout throws and the handler reports failure.
                    SessionStore.clear(Connect84.this);
                    int what = 1;
                    
                    try {
                        mFacebook.logout(Connect84.this);
                        what = 0;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    
                    // what is 0 only when logout returned without an exception; mHandler turns
                    // this into the checkbox and Toast update.
                    mHandler.sendMessage(mHandler.obtainMessage(what));
                };
            }.start();
        }

        /*
         * Callback after Facebook logout request
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {                
                // Runs on the main thread, where the progress dialog and checkbox may be touched.
                // On failure, only a Toast is shown and the checkbox is left as it is.
                mProgress.dismiss();
                if (msg.what == 1) {
                    Toast.makeText(Connect84.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
                } else {
                    mFacebookCb.setChecked(false);
                    mFacebookCb.setText("  Facebook " + "(Not connected)");
                    mFacebookCb.setTextColor(Color.GRAY);
                    Toast.makeText(Connect84.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
                }                
            }            
        };

        /**
         * Receives getFbName's result. msg.obj is the name string and what is 0 for success or 1
         * for failure.
         */
        private Handler mFbHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {                
                mProgress.dismiss();
                if (msg.what == 0) {
                    String username = (String) msg.obj;
                    // An empty name from Graph is stored and shown as "No Name". On failure
                    // nothing is saved, and the label keeps the "No Name" placeholder set at
                    // login.
                    username = (username.equals("")) ? "No Name" : username;
                    SessionStore.saveName(username, Connect84.this);
                    mFacebookCb.setText("  Facebook (" + username + ")");
                    Toast.makeText(Connect84.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Connect84.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
                }                
            }            
        };
        
        @SuppressWarnings("deprecation")
        private final class WallPostListener extends BaseRequestListener {
            public void onComplete(final String response) {
                boolean posted;
                try {
                    // The post counts as a success only if the response parses as JSON and has no
                    // "error" key. Unparseable responses are treated as failures.
                    posted = !new JSONObject(response).has("error");
                } catch (Exception e) {
                    posted = false;
                }
                if (!posted) {
                    postFailed();
                    return;
                }
                // The dialog and Toast must be handled on the UI thread, so they are posted
                // through mRunOnUi rather than run in this callback.
                mRunOnUi.post(new Runnable(){
                    @Override
                    public void run(){
                        mProgress.cancel();
                        Toast.makeText(Connect84.this, "Posted to Facebook", Toast.LENGTH_SHORT).show();
                    }
                });    
            }

            /**
             * Graph errors share the failure path with error responses in onComplete, so the
             * dialog is cancelled in every outcome.
             */
            public void onFacebookError(FacebookError e) {
                postFailed();
            }

            private void postFailed() {
                mRunOnUi.post(new Runnable(){
                    @Override
                    public void run(){
                        mProgress.cancel();
                        Toast.makeText(Connect84.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        @SuppressWarnings("deprecation")
        private final class FbLoginDialogListener implements Facebook.DialogListener {
            /**
             * The session is saved first, so the next onCreate can restore it. A placeholder name
             * is shown until getFbName reports the real one.
             */
            public void onComplete(Bundle values) {
                SessionStore.save(mFacebook, Connect84.this);
                mFacebookCb.setText("  Facebook (No Name)");
                mFacebookCb.setChecked(true);
                mFacebookCb.setTextColor(Color.BLACK);
                getFbName();
            }
            
            public void onFacebookError(FacebookError error) {
                Toast.makeText(Connect84.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
                mFacebookCb.setChecked(false);
            }
            
            public void onError(DialogError error) {
                Toast.makeText(Connect84.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
                mFacebookCb.setChecked(false);
            }

            /**
             * Cancelling leaves the box unticked and shows no message, unlike the two error
             * callbacks.
             */
            public void onCancel() {
                mFacebookCb.setChecked(false);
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
    		
		    // Only menu_weight opens the dialog. The method returns true for every item, so all
		    // menu selections count as handled here.
		    switch (item.getItemId()) {
			case R.id.menu_weight:				
				FragmentManager manager = getFragmentManager();
	            AlertDialogRadio alert = new AlertDialogRadio();
	            Bundle b  = new Bundle();  // 전체 루틴에서 선택된 position 전달 이값으로 몇번째 루틴인지를 판가름
	    		SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
	    		// This is read fresh from preferences rather than from the position field. The
	    		// field is set only in onCreate, while this read always reflects the latest
	    		// committed choice.
	    		int position = sharedPreferences.getInt("position", 0);
	            b.putInt("position", position);
	
	            alert.setArguments(b);
	            alert.show(manager, "alert_dialog_radio");
			}
			
		    return true;
		}
    	@Override
        public void onPositiveClick(int position){
            	 SharedPreferences sharedPreferences = getSharedPreferences(share_name, 0);
         		SharedPreferences.Editor editor = sharedPreferences.edit();
         		editor.putInt("position", position);
         		// commit writes synchronously, so the new activity's onCreate is guaranteed to
         		// read the new position.
         		editor.commit();
        			// Starting a fresh Connect84 reruns onCreate, which rebuilds the summary with
        			// Android.code at the new position. The current instance stays on the back
        			// stack.
        			Intent intent3 = new Intent(this, Connect84.class);
        			startActivityForResult(intent3,0);
        }
        	String string1,stringweight;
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
    }
