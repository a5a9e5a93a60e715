/*
 * Sums eighteen stored chest and back weight strings into one total, shows it in a shareable text,
 * and lets the user connect to Facebook and post that text to their feed. onCreate computes the
 * total, fills the text view, restores any saved session and wires the buttons. The checkbox
 * starts a login through FbLoginDialogListener, or a logout through a confirmation dialog and
 * fbLogout. Network work runs on background threads or the async runner. Results return to the UI
 * thread through mFbHandler, mHandler or mRunOnUi, each of which dismisses mProgress. An index
 * stored under "position" selects the entry Android.code[position] shown after the total; the
 * options menu changes it, and the activity then starts itself again.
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
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Connect21 extends Activity implements AlertDialogRadio.AlertPositiveListener {
    /**
     * Permissions requested from the user when authorize is called in onFacebookClick.
     */
    private static final String[] PERMISSIONS = new String[] {"email", "public_profile", "user_friends"};

    /**
     * Passed to the Facebook constructor in onCreate; the restored session belongs to this
     * application id.
     */
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

    private Facebook mFacebook;
    private ProgressDialog mProgress;
    private CheckBox mFacebookCb;
    /**
     * Created when the activity is constructed, so runnables posted to it run on the UI thread;
     * WallPostListener uses it because its callbacks may arrive on another thread.
     */
    private Handler mRunOnUi = new Handler();
    /**
     * Index read from the share_name preferences in onCreate and used to pick
     * Android.code[position] for every version of the text.
     */
    int position;
    /**
     * Total of the eighteen weight values; reused by getFbName when the text is rebuilt with the
     * user's name.
     */
    double sum1;
    String string1;
    String stringweight;
    /**
     * Name of the preferences file holding "position"; onCreate and onOptionsItemSelected read it,
     * and onPositiveClick writes it.
     */
    String share_name = "ANDROID_VERSION";

    int ww1, ww2, ww3, ww4, ww5, ww6, ww7, ww8, ww9, ww10, ww11, ww12, ww13, ww14, ww15, ww16, ww17, ww18, ww19, ww20, ww21, ww22, ww23, ww24, ww25, ww26, ww27, ww28;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fbmain);

        SharedPreferences getshared = getSharedPreferences(share_name, Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been stored yet.
        position = getshared.getInt("position",0);

        final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

        // Mode 0 is the same as MODE_PRIVATE; the next eighteen keys cover the chest and back
        // entries.
        SharedPreferences weightPreferences1 = getSharedPreferences("weightChest2", 0);

        String string1 = weightPreferences1.getString("wchest1", null);
        String string2 = weightPreferences1.getString("wchest2", null);
        String string3 = weightPreferences1.getString("wchest3", null);
        String string4 = weightPreferences1.getString("wchest4", null);
        String string5 = weightPreferences1.getString("wchestF4", null);
        String string6 = weightPreferences1.getString("wchest5", null);
        String string7 = weightPreferences1.getString("wchest6", null);
        String string8 = weightPreferences1.getString("wchestF6", null);
        String string9 = weightPreferences1.getString("wback1", null);
        String string10 = weightPreferences1.getString("wback2", null);
        String string11 = weightPreferences1.getString("wbackF2", null);
        String string12 = weightPreferences1.getString("wback3", null);
        String string13 = weightPreferences1.getString("wback4", null);
        String string14 = weightPreferences1.getString("wback5", null);
        String string15 = weightPreferences1.getString("wbackF5", null);
        String string16 = weightPreferences1.getString("wback6", null);
        String string17 = weightPreferences1.getString("wback7", null);
        String string18 = weightPreferences1.getString("wbackF7", null);

        // Missing or blank entries become "0" so that parseDouble gets a number; any other text
        // that is not numeric still makes parseDouble throw NumberFormatException.
        if (string1 == null || string1.trim().equals("")) {
            string1="0";
        }
        if (string2 == null || string2.trim().equals("")) {
            string2="0";
        }
        if (string3 == null || string3.trim().equals("")) {
            string3="0";
        }
        if (string4 == null || string4.trim().equals("")) {
            string4="0";
        }
        if (string5 == null || string5.trim().equals("")) {
            string5="0";
        }
        if (string6 == null || string6.trim().equals("")) {
            string6="0";
        }
        if (string7 == null || string7.trim().equals("")) {
            string7="0";
        }
        if (string8 == null || string8.trim().equals("")) {
            string8="0";
        }
        if (string9 == null || string9.trim().equals("")) {
            string9="0";
        }
        if (string10 == null || string10.trim().equals("")) {
            string10="0";
        }
        if (string11 == null || string11.trim().equals("")) {
            string11="0";
        }
        if (string12 == null || string12.trim().equals("")) {
            string12="0";
        }
        if (string13 == null || string13.trim().equals("")) {
            string13="0";
        }
        if (string14 == null || string14.trim().equals("")) {
            string14="0";
        }
        if (string15 == null || string15.trim().equals("")) {
            string15="0";
        }
        if (string16 == null || string16.trim().equals("")) {
            string16="0";
        }
        if (string17 == null || string17.trim().equals("")) {
            string17="0";
        }
        if (string18 == null || string18.trim().equals("")) {
            string18="0";
        }

        // Example: wchest1 = "20", wback1 = "15.5" and the rest blank gives sum1 = 35.5, which the
        // text shows as "35.5".
        sum1 = Double.parseDouble(string1) + Double.parseDouble(string2) + Double.parseDouble(string3) + Double.parseDouble(string4) + Double.parseDouble(string5) +
            Double.parseDouble(string6) + Double.parseDouble(string7) + Double.parseDouble(string8) + Double.parseDouble(string9) + Double.parseDouble(string10) +
            Double.parseDouble(string11) + Double.parseDouble(string12) + Double.parseDouble(string13) + Double.parseDouble(string14) + Double.parseDouble(string15) +
            Double.parseDouble(string16) + Double.parseDouble(string17) + Double.parseDouble(string18);

        // Locale.US fixes the digit symbols; the pattern "000000" rounds to a whole number and
        // pads to six digits, so 35.5 becomes "000036" (half-even rounding).
        DecimalFormat formater = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        formater.applyPattern("000000");
        String tmp1 = formater.format(sum1);
        // The substring keeps the last six characters, which matters only for totals of a million
        // or more, where the format yields more than six digits.
        System.out.println(tmp1.substring(tmp1.length() - 6));

        // Default text used while no Facebook name is known; it is replaced below when a saved
        // session is valid.
        reviewEdit.setText("     Well Done! You are a legend! " + sum1 + Android.code[position] + " lifting with Building a Perfect Body Workout Plan for Android");

        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);
        mProgress = new ProgressDialog(this);
        mFacebook = new Facebook(APP_ID);
        // Loads the token saved earlier by SessionStore.save, so a previous login survives
        // restarts of the activity.
        SessionStore.restore(mFacebook, this);

        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);
            String name = SessionStore.getName(this);
            // An empty stored name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;

            mFacebookCb.setText("  Facebook  (" + name + ")");
            mFacebookCb.setTextColor(Color.BLACK);
            reviewEdit.setText(name + " is a legend." + " He worked out today with "+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
        }

        // Back to the main screen
        final Button bfb = (Button) findViewById(R.id.buttonexit);
        bfb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final Context context = v.getContext();
                Intent intent3 = new Intent(context, MainActivity.class);
                // Opens MainActivity with request code 0; this activity is not finished, so it
                // stays on the back stack.
                startActivityForResult(intent3, 0);
            }
        });

        mFacebookCb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onFacebookClick();
            }
        });

        // Post review to wall
        Button post = (Button) findViewById(R.id.button1);
        post.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String review = reviewEdit.getText().toString();

                // Posting happens only when the text is non-empty and the checkbox shows a
                // connection; otherwise the click does nothing and shows no message.
                if (!review.equals("") && mFacebookCb.isChecked()) {
                    // Post to wall
                    postToFacebook(review);
                }
            }

            // The progress dialog shown here stays up until WallPostListener cancels it on success
            // or failure.
            private void postToFacebook(String review) {
                mProgress.setMessage("Posting ...");
                mProgress.show();

                // Post on wall.
                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                Bundle params = new Bundle();
                // The message is whatever the text view holds at click time, including the name
                // once getFbName has filled it in.
                params.putString("message", review);
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "workout-apps.example");
                params.putString("link", "http://www.workout-apps.example/service/building-a-perfect-body-plan/");
                params.putString("description", "I hated every minute of training, but i said: Don't quit. Suffer now and live the rest of your life as a champion. Muhammad Ali");
                params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                // Sends a POST to the user's feed through the async runner, which returns
                // immediately; the result arrives in WallPostListener.
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }
        });
    }

    // To connect with Facebook
    private void onFacebookClick() {
        // A valid session means the click asks whether to disconnect; otherwise it starts a login.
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
                        // Clicking the checkbox already toggled it off, so choosing No sets it
                        // back to checked.
                        mFacebookCb.setChecked(true);
                    }
                });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // Kept unchecked until FbLoginDialogListener.onComplete confirms the login and checks
            // it.
            mFacebookCb.setChecked(false);
            mFacebook.authorize(this, PERMISSIONS, -1, new FbLoginDialogListener());
        }
    }

    // Here get the user name from Facebook.
    private void getFbName() {
        // Shown until mFbHandler receives the result message and dismisses it.
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread() {
            @Override public void run() {
                String name = "";
                // If any step below throws, what stays 1 and name stays "", so the handler shows
                // the plain "Connected" toast.
                int what = 1;

                try {
                    String me = mFacebook.request("me");
                    final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
                    // A response that does not parse as a JSON object, or lacks "name", throws and
                    // is caught below.
                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                    name = jsonObj.getString("name");
                    what = 0;

                    // Views may only be changed on the UI thread
                    final String legendName = name;
                    // The text view is changed on the UI thread because this code runs on a
                    // background thread.
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            reviewEdit.setText(legendName + " is a legend." + " He worked out today with "+ sum1 + Android.code[position] + " using Building a Perfect Body Workout Plan for Android");
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Sent on success and on failure alike, so the progress dialog is always
                // dismissed.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

    // To get name of Facebook.
    private Handler mFbHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String) msg.obj;
                // An empty name is stored and shown as "No Name"; only what == 0 saves the name
                // into SessionStore.
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, Connect21.this);

                mFacebookCb.setText("  Facebook (" + username + ")");
                Toast.makeText(Connect21.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Connect21.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void fbLogout() {
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();

        new Thread() {
            @Override
            public void run() {
                // The stored session is cleared before the logout call, so it is gone even if that
                // call throws.
                SessionStore.clear(Connect21.this);
                int what = 1;

                try {
                    mFacebook.logout(Connect21.this);
                    what = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // what 0 means the logout call returned and 1 means it threw; mHandler reads it.
                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgress.dismiss();

            // On failure the checkbox keeps its checked state and label.
            if (msg.what == 1) {
                Toast.makeText(Connect21.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
            } else {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);
                Toast.makeText(Connect21.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuweight, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_weight opens a dialog; every item, handled or not, returns true.
        switch (item.getItemId()) {
            case R.id.menu_weight:
                FragmentManager manager = getFragmentManager();
                AlertDialogRadio alert = new AlertDialogRadio();
                Bundle b = new Bundle();
                SharedPreferences getshared = getSharedPreferences(share_name, Context.MODE_PRIVATE);
                // The current stored index is passed to AlertDialogRadio, so the dialog opens with
                // that entry selected.
                int position = getshared.getInt("position", 0);
                b.putInt("position", position);
                alert.setArguments(b);
                alert.show(manager, "alert_dialog_radio");
                break;
        }
        return true;
    }

    @Override
    public void onPositiveClick(int position) {
        SharedPreferences sharedPreferences1;
        sharedPreferences1 = getSharedPreferences(share_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences1.edit();
        editor.putInt("position", position);
        editor.commit();
        final Context context = this;
        Intent intent3 = new Intent(context, Connect21.class);
        startActivityForResult(intent3, 0);
    }


    // Login dialog listener
    private final class FbLoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            // The session is saved first so SessionStore.restore finds it next time. The label
            // shows "No Name" until getFbName reports the real name.
            SessionStore.save(mFacebook, Connect21.this);
            mFacebookCb.setText("  Facebook (No Name)");
            mFacebookCb.setChecked(true);
            mFacebookCb.setTextColor(Color.BLACK);
            getFbName();
        }

        public void onFacebookError(FacebookError error) {
            // A login error leaves the checkbox unchecked and the session not saved.
            Toast.makeText(Connect21.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onError(DialogError e) {
            Toast.makeText(Connect21.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
            mFacebookCb.setChecked(false);
        }

        public void onCancel() {
            // Cancelling the login dialog only unchecks the box, with no message.
            mFacebookCb.setChecked(false);
        }
    }

    // Wall post listener
    private final class WallPostListener extends BaseRequestListener {
        /**
         * Success and failure are both reported here. The runnable dismisses the progress dialog
         * on the UI thread.
         */
        public void onComplete(final String response) {
            // The response is classified on the callback thread; only the UI update is posted to
            // mRunOnUi.
            final boolean failed = isErrorResponse(response);
            mRunOnUi.post(new Runnable() {
                @Override public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect21.this, failed ? "Posting to Facebook failed" : "Posted to Facebook", Toast.LENGTH_SHORT).show();
                }
            });
        }

        public void onFacebookError(FacebookError e) {
            // Graph errors take the same path as an error response: the progress dialog is
            // cancelled and a failure toast is shown.
            e.printStackTrace();
            showFailure();
        }

        /**
         * Rules: null or "false" counts as an error, and so does a JSON object with an "error"
         * key. Any other parsable value, such as {"id":"1_2"}, counts as success. Text that cannot
         * be parsed also counts as success.
         */
        private boolean isErrorResponse(String response) {
            if (response == null || response.equals("false")) {
                return true;
            }
            try {
                Object value = new JSONTokener(response).nextValue();
                return value instanceof JSONObject && ((JSONObject) value).has("error");
            } catch (JSONException ex) {
                return false;
            }
        }

        private void showFailure() {
            // Posted to the UI-thread handler because the dialog and toast must be touched on the
            // UI thread.
            mRunOnUi.post(new Runnable() {
                @Override public void run() {
                    mProgress.cancel();
                    Toast.makeText(Connect21.this, "Posting to Facebook failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
