/*
 * Shows a total of stored weights from one workout day as a review text and lets the user connect
 * to Facebook and post that text to their feed. onCreate sums eighteen weight strings from the
 * "weightW12D1" preferences, builds the text, restores a saved Facebook session and wires the exit
 * button, the Facebook checkbox and the post button. Connecting and disconnecting run on
 * background threads and report back through two Handlers, which dismiss the shared progress
 * dialog and update the checkbox label. Posting goes through AsyncFacebookRunner and
 * WallPostListener. A menu item opens AlertDialogRadio with the stored position, and its positive
 * callback saves the choice and starts a fresh instance so the text is rebuilt.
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

public class Connect121 extends Activity implements
        AlertDialogRadio.AlertPositiveListener {

    /**
     * sum1 is computed once in onCreate and read again by the text built in getFbName. The String
     * locals ww1 to ww18 in onCreate shadow the int fields of the same names, so onCreate never
     * writes these fields.
     */
    double sum1;
    String string1, stringweight;
    int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10, ww11, ww12,
            ww13, ww14, ww15, ww16, ww17, ww18, ww19, ww20, ww21, ww22, ww23,
            ww24, ww25, ww26, ww27, ww28;

    /** Preferences */
    String share_name = "ANDROID_VERSION";
    // Value units
    int position;

    // Facebook application ID
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Passed to authorize in onFacebookClick when no valid session exists.
     */
    private static final String[] PERMISSIONS = new String[] { "email", "public_profile", "user_friends"};

    /**
     * Created in onCreate and shared by the session restore, login, name fetch, logout and wall
     * post paths.
     */
    private Facebook mFacebook;
    private CheckBox mFacebookCb;
    /**
     * One dialog serves all three asynchronous flows: each flow shows it, and the matching handler
     * or listener dismisses or cancels it.
     */
    private ProgressDialog mProgress;
    /**
     * Built while the activity is constructed on the UI thread, so Runnables posted to it from
     * WallPostListener run on the UI thread.
     */
    private Handler mRunOnUi = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbmain);
/**
 * Share Preferences	
 */

        SharedPreferences sets1 = getSharedPreferences(share_name, 0);
        // The stored position is used as an index into Android.code, so it must be a valid index
        // into that array or building the text throws.
        position = sets1.getInt("position", 0);


        // Declared final because the post button listener reads it, so the text on screen is
        // exactly the message that gets posted.
        final TextView review11 = (TextView)findViewById(R.id.revieew);
/**
 * Get sum of weights
 */
        SharedPreferences codesp1 = this
                .getSharedPreferences("weightW12D1", 0);
        // Each getString returns null when its key was never stored; the checks below turn that
        // into "0".
        String ww1 = codesp1.getString("wchest1", null);
        String ww2 = codesp1.getString("wchest2", null);
        String ww3 = codesp1.getString("wchest3", null);
        String ww4 = codesp1.getString("wchest4", null);
        String ww5 = codesp1.getString("wchestF4", null);
        String ww6 = codesp1.getString("wchest5", null);
        String ww7 = codesp1.getString("wchest6", null);
        String ww8 = codesp1.getString("wchestF6", null);
        String ww9 = codesp1.getString("wback1", null);
        String ww10 = codesp1.getString("wback2", null);
        String ww11 = codesp1.getString("wback3", null);
        String ww12 = codesp1.getString("wbackF3", null);
        String ww13 = codesp1.getString("wback6", null);
        String ww14 = codesp1.getString("wback7", null);
        String ww15 = codesp1.getString("wbackF7", null);
        String ww16 = codesp1.getString("wback8", null);
        String ww17 = codesp1.getString("wback9", null);
        String ww18 = codesp1.getString("wbackF9", null);

        // check null or empty value
        if(ww1 ==null || ww1.trim().equals("")){
            // Blank input counts as missing as well: a value of "  " trims to "" and is replaced
            // by "0".
            ww1 = "0";
        }
        if(ww2 ==null || ww2.trim().equals("")){
            ww2 = "0";
        }
        if(ww3 ==null || ww3.trim().equals("")){
            ww3 = "0";
        }
        if(ww4 ==null || ww4.trim().equals("")){
            ww4 = "0";
        }
        if(ww5 ==null || ww5.trim().equals("")){
            ww5 = "0";
        }
        if(ww6 ==null || ww6.trim().equals("")){
            ww6 = "0";
        }if(ww7 ==null || ww7.trim().equals("")){
            ww7 = "0";
        }
        if(ww8 ==null || ww8.trim().equals("")){
            ww8 = "0";
        }
        if(ww9 ==null || ww9.trim().equals("")){
            ww9 = "0";
        }
        if(ww10 ==null || ww10.trim().equals("")){
            ww10 = "0";
        }
        if(ww11 ==null || ww11.trim().equals("")){
            ww11 = "0";
        }
        if(ww12 ==null || ww12.trim().equals("")){
            ww12 = "0";
        }
        if(ww13 ==null || ww13.trim().equals("")){
            ww13 = "0";
        }
        if(ww14 ==null || ww14.trim().equals("")){
            ww14 = "0";
        }
        if(ww15 ==null || ww15.trim().equals("")){
            ww15 = "0";
        }
        if(ww16 ==null || ww16.trim().equals("")){
            ww16 = "0";
        }
        if(ww17 ==null || ww17.trim().equals("")){
            ww17 = "0";
    }
        if(ww18 ==null || ww18.trim().equals("")){
            // After these checks every string is non-blank. For example, if only wchest1 = "60"
            // and wback1 = "40" are stored, sum1 = 100.0. A stored value that is not a number
            // still makes Double.parseDouble throw NumberFormatException.
            ww18 = "0";
        }

        /*
        * Calculator sum of weights
        */

        sum1 = Double.parseDouble(ww1) + Double.parseDouble(ww2)
                + Double.parseDouble(ww3) + Double.parseDouble(ww4)
                + Double.parseDouble(ww5) + Double.parseDouble(ww6)
                + Double.parseDouble(ww7) + Double.parseDouble(ww8)
                + Double.parseDouble(ww9) + Double.parseDouble(ww10)
                + Double.parseDouble(ww11) + Double.parseDouble(ww12)
                + Double.parseDouble(ww13) + Double.parseDouble(ww14)
                + Double.parseDouble(ww15) + Double.parseDouble(ww16)
                + Double.parseDouble(ww17) + Double.parseDouble(ww18);

        // Locale.US gives ASCII digits. The pattern pads to at least six digits, so 100.0 becomes
        // "000100". Larger totals are not cut, so 1234567.0 becomes "1234567", and the substring
        // then prints "234567".
        DecimalFormat formater = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
        formater.applyPattern("000000");
        String sumtmp = formater.format(sum1);
        System.out.println(sumtmp.substring(sumtmp.length() - 6));

        // This is the default text. sum1 is concatenated as a double, so a total of 100 shows as
        // "100.0", followed directly by Android.code[position].
        review11.setText("     Well Done! You are devastating the gym! " + sum1 +  Android.code[position] + " lifting with " + "Building a Perfect Body Workout Plan for Android");

        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
        mProgress = new ProgressDialog(this);
        mFacebook = new Facebook(APP_ID);

        // Attempt to restore the access token so the user does not have to
        // login every time.
        SessionStore.restore(mFacebook, this);
        // A restored valid session checks the box and replaces the default text with a
        // personalised one. That way posting works without logging in again.
        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);
            String name = SessionStore.getName(this);
            // An empty stored name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;
            mFacebookCb.setText("  Facebook " + " (" + name + ")");
            mFacebookCb.setTextColor(Color.BLACK);

            review11.setText(name + " is devastating the gym."
                    + " He worked out today with "+ sum1 +  Android.code[position] + " using " + "Building a Perfect Body Workout Plan for Android" );
        }

        Button bfb = (Button) findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),
                        MainActivity.class);
                // This activity is not finished here, so it stays on the back stack below
                // MainActivity.
                startActivityForResult(intent, 0);

            }
        });


        // Set facebook checkbox action
        mFacebookCb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onFacebookClick();
            }
        });

        // Post the review to the Facebook wall
        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String message = review11.getText().toString();
                // Nothing happens unless the text is non-empty and the checkbox is checked. The
                // box is checked only after a restored valid session or a completed login.
                if (!message.equals("") &&  mFacebookCb.isChecked() ) postToFacebook(message);
            }
            private void postToFacebook(String message) {
                // This dialog is cancelled in WallPostListener.showResult once the request
                // returns.
                mProgress.setMessage("Posting ...");  			
                mProgress.show();			
                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);			
            Bundle params = new Bundle();
        params.putString("message", message);
        params.putString("name", "Building a Perfect Body Plan");
        params.putString("caption", "workout-plans.example");
        params.putString("link", 
            "http://www.workout-plans.example/service/plan/");
                params.putString("description", "EAT BIG, LIFT BIG, GET BIG!");			
	params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                // The request runs asynchronously. Its outcome reaches the UI only through
                // WallPostListener, which switches back to the UI thread before touching views.
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }
        });
    }

    /**
     * A click has already toggled the checkbox when this runs. Choosing "No" therefore re-checks
     * it, and the login branch unchecks it until FbLoginDialogListener.onComplete checks it again.
     * A cancelled or failed login thus leaves it unchecked.
     */
    private void onFacebookClick() {
        if (mFacebook.isSessionValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Delete current Facebook connection?")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    fbLogout();
                                }
                            })
                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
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
     * mFacebook.request is a blocking network call, so it runs on its own thread. Views are
     * touched only through runOnUiThread and mFbHandler.
     */
    private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread() {
            public void run() {
                String name = "";
                int what = 1;
                try {
                    String jsonUser = mFacebook.request("me");

                    final TextView review111 = (TextView)findViewById(R.id.revieew);

                    JSONObject obj = (JSONObject) new JSONTokener(jsonUser).nextValue();
                    name =obj.getString("name");
                    // what becomes 0 only after the name has been parsed. Any exception keeps what
                    // = 1 and name = "".
                    what = 0;
                    // Views may only be changed on the UI thread
                    final String fbName = name;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            review111.setText(fbName + " is devastating the gym."
                                    + " He worked out today with "+ sum1 +  Android.code[position] + " using " + "Building a Perfect Body Workout Plan for Android" );
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Sent on success and on failure alike, so mFbHandler always dismisses the
                // "Finalizing ..." dialog.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

    /**
     * The saved session is cleared before logout is tried. If logout throws, the stored token is
     * already gone, but mHandler receives what = 1 and reports failure.
     */
    private void fbLogout() {
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();

        new Thread() {
            public void run() {
                SessionStore.clear(Connect121.this);
                int what = 1;

                try {
                    mFacebook.logout(Connect121.this);
                    what = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }

    /**
     * Created on the UI thread during construction, so handleMessage runs there. A message with
     * what = 0 carries the name in obj. Any other value keeps the "(No Name)" label set by
     * FbLoginDialogListener.onComplete.
     */
    private Handler mFbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();

            if (msg.what == 0) {
                String username = (String) msg.obj;
                // An empty name from a parse that succeeded is saved and shown as "No Name".
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect121.this);

                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect121.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(Connect121.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
        }
    }; 

    /**
     * what = 1 means logout threw, and the checkbox is left as it was. Any other value resets it
     * to the not-connected look.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();

            if (msg.what == 1) {
                Toast.makeText(Connect121.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
            } else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect121.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    }; 

    /**
     * Decides success only from the response body. A reply without an "error" key counts as
     * posted.
     */
    private final class WallPostListener extends BaseRequestListener {
        public void onComplete(final String response) {
            boolean posted;
            try {
                // A response that is not a JSON object makes the constructor throw, which is
                // handled as a failed post.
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
         * The callbacks may arrive off the UI thread, so the dialog and the Toast are handled
         * through mRunOnUi.
         */
        private void showResult(final boolean posted) {
            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect121.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Receives the outcome of authorize, started in onFacebookClick. Only onComplete checks the
     * box; every other outcome unchecks it.
     */
    private final class FbLoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            // Saving here lets SessionStore.restore in a later onCreate find a valid session.
            SessionStore.save(mFacebook, Connect121.this);		
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);
            mFacebookCb.setTextColor(Color.BLACK);
            // The label keeps "(No Name)" until mFbHandler receives the fetched name.
            getFbName();			
        }

        public void onFacebookError(FacebookError error) {
            Toast.makeText(Connect121.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onError(DialogError e) {
            Toast.makeText(Connect121.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
            mFacebookCb.setChecked(false);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menuweight, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones other than menu_weight.
     */
    public boolean onOptionsItemSelected(MenuItem menuitem) {
       switch (menuitem.getItemId()) {


	    case R.id.menu_weight:
		FragmentManager manager = getFragmentManager();
		AlertDialogRadio alert = new AlertDialogRadio();

	    Bundle b = new Bundle();
	    SharedPreferences pref = getSharedPreferences(share_name, 0);
	    // This local shadows the field and is re-read from preferences, so the dialog starts from
	    // the last saved choice.
	    int position = pref.getInt("position", 0);
	    b.putInt("position", position);

	    alert.setArguments(b);
	    alert.show(manager, "alert_dialog_radio");

		break;
	    default:
		break;
	}

	return true;

}

    /**
     * Called back by AlertDialogRadio through AlertPositiveListener. commit writes the value
     * synchronously before the new instance reads it in onCreate. For example, choosing 1 saves
     * position = 1, and the new instance builds its text with Android.code[1]. The current
     * instance is not finished.
     */
    public void onPositiveClick(int position) {
        SharedPreferences myPrefs = getSharedPreferences(share_name, 0);
	SharedPreferences.Editor editor = myPrefs.edit();
	editor.putInt("position", position);
	editor.commit();
    
        Intent intent3 = new Intent(this, Connect121.class);
	startActivityForResult(intent3, 0);
    }

}
