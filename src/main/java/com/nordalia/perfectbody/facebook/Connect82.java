/*
 * Reads 18 saved exercise values from preferences, adds them up and shows a congratulation message
 * built from that total, then lets the user connect this message to Facebook through the old
 * Facebook Android SDK. Three pieces of state are shared by the Facebook paths: the mFacebook
 * session, the mFacebookCb checkbox and the mProgress dialog. The checkbox doubles as the
 * connected flag that gates posting. Login, name lookup, wall posting and logout run off the main
 * thread and return through Handlers that update views on the UI thread. An options menu opens a
 * radio dialog whose choice is saved as "position", and the activity is then relaunched with the
 * new suffix.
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
 * Implements AlertDialogRadio.AlertPositiveListener so the radio dialog can report the chosen
 * index back through onPositiveClick.
 */
public class Connect82  extends Activity implements AlertDialogRadio.AlertPositiveListener {


    String stringweight,string1;

    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Requested in onFacebookClick when authorize opens the login dialog.
     */
    private static final String[] PERMISSIONS =new String[] {"email","public_profile", "user_friends"};
    /**
     * A single dialog shared by posting, name lookup and logout; each path shows it and later
     * dismisses or cancels it from the UI thread.
     */
    private ProgressDialog mProgress ;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the UI
     * thread, where views may be touched.
     */
    private Handler mRunOnUi = new Handler();
    private Facebook mFacebook ;
    private CheckBox mFacebookCb;
    String share_name = "ANDROID_VERSION";
    /**
     * Index into Android.code, read from the "position" key of the share_name preferences in
     * onCreate.
     */
    int position;
    /**
     * Total of the 18 stored values, also reused by getFbName when it rebuilds the message.
     */
    double sum1;
    int weightSlot1,weightSlot2,weightSlot3,weightSlot4,weightSlot5,weightSlot6,weightSlot7,weightSlot8,weightSlot9,weightSlot10;
    int weightSlot11,weightSlot12,weightSlot13,weightSlot14,weightSlot15,weightSlot16,weightSlot17,weightSlot18,weightSlot19,weightSlot20;
    int weightSlot21,weightSlot22,weightSlot23,weightSlot24,weightSlot25,weightSlot26,weightSlot27,weightSlot28;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbmain);

        SharedPreferences sharedPreferences = getSharedPreferences(share_name, MODE_PRIVATE);
        // Defaults to 0 when no choice has been saved yet.
        position = sharedPreferences.getInt("position", 0);

        final TextView reviewEdit = (TextView) findViewById(R.id.revieew);

        // The values are stored as strings, so they are parsed below rather than read as numbers.
        final SharedPreferences weightCount = getSharedPreferences("weightW8D2", MODE_PRIVATE);

        //Chest
        String wCestD2_1 = weightCount.getString("wchest1", null);
        String wCestD2_2 = weightCount.getString("wchest2", null);
        String wCestD2_3 = weightCount.getString("wchest3", null);
        String wCestD2_4 = weightCount.getString("wchest4", null);
        String wCestD2F4 = weightCount.getString("wchestF4", null);
        String wCestD2_5 = weightCount.getString("wchest5", null);
        String wCestD2_6 = weightCount.getString("wchest6", null);
        String wCestD2F6 = weightCount.getString("wchestF6", null);

        //Shoulders
        String wShouD3_1 = weightCount.getString("wshould1", null);
        String wShouD3_2 = weightCount.getString("wshould2", null);
        String wShouD3_3 = weightCount.getString("wshould3", null);
        String wShouD3F3 = weightCount.getString("wshouldF3", null);

        //Triceps
        String wTricD4_1 = weightCount.getString("wtriceps4", null);
        String wTricD4_2 = weightCount.getString("wtriceps5", null);
        String wTricD4F2 = weightCount.getString("wtricepsF5", null);

        //Abs
        String wAbsD5_1 = weightCount.getString("wabs1", null);
        String wAbsD5_2 = weightCount.getString("wabs2", null);
        String wAbsD5F2 = weightCount.getString("wabsF2", null);



        // Null or whitespace-only entries become "0" so parseDouble accepts them; any other text
        // must be numeric, or parseDouble throws NumberFormatException.
        if (wCestD2_1 == null || wCestD2_1.trim().equals(""))
            wCestD2_1 = "0";
        if(wCestD2_2 == null || wCestD2_2.trim().equals(""))
            wCestD2_2 = "0";
        if(wCestD2_3 == null || wCestD2_3.trim().equals(""))
            wCestD2_3 = "0";
        if(wCestD2_4 == null || wCestD2_4.trim().equals(""))
            wCestD2_4 = "0";
        if(wCestD2F4 == null || wCestD2F4.trim().equals(""))
            wCestD2F4 = "0";
        if(wCestD2_5 == null || wCestD2_5.trim().equals(""))
            wCestD2_5 = "0";
        if(wCestD2_6 == null || wCestD2_6.trim().equals(""))
            wCestD2_6 = "0";
        if(wCestD2F6 == null || wCestD2F6.trim().equals(""))
            wCestD2F6 = "0";

        if(wShouD3_1 == null || wShouD3_1.trim().equals(""))
            wShouD3_1 = "0";
        if(wShouD3_2 == null || wShouD3_2.trim().equals(""))
            wShouD3_2 = "0";
        if(wShouD3_3 == null || wShouD3_3.trim().equals(""))
            wShouD3_3 = "0";
        if(wShouD3F3 == null || wShouD3F3.trim().equals(""))
            wShouD3F3 = "0";

        if(wTricD4_1 == null || wTricD4_1.trim().equals(""))
            wTricD4_1 = "0";
        if(wTricD4_2 == null || wTricD4_2.trim().equals(""))
            wTricD4_2 = "0";
        if(wTricD4F2 == null || wTricD4F2.trim().equals(""))
            wTricD4F2 = "0";

        if(wAbsD5_1 == null || wAbsD5_1.trim().equals(""))
            wAbsD5_1 = "0";
        if(wAbsD5_2 == null || wAbsD5_2.trim().equals(""))
            wAbsD5_2 = "0";
        if(wAbsD5F2 == null || wAbsD5F2.trim().equals(""))
            wAbsD5F2 = "0";


        // Worked example: if wchest1 is "20" and wchest2 is "22.5" and every other key is empty,
        // each empty entry counts as 0 and sum1 = 42.5.
        sum1 = Double.parseDouble(wCestD2_1)+Double.parseDouble(wCestD2_2)+Double.parseDouble(wCestD2_3)+Double.parseDouble(wCestD2_4)
                +Double.parseDouble(wCestD2F4)+Double.parseDouble(wCestD2_5)+Double.parseDouble(wCestD2_6)
                +Double.parseDouble(wCestD2F6)+Double.parseDouble(wShouD3_1)+Double.parseDouble(wShouD3_2)
                +Double.parseDouble(wShouD3_3)+Double.parseDouble(wShouD3F3)+Double.parseDouble(wTricD4_1)
                +Double.parseDouble(wTricD4_2)+Double.parseDouble(wTricD4F2)+Double.parseDouble(wAbsD5_1)
                +Double.parseDouble(wAbsD5_2)+Double.parseDouble(wAbsD5F2);


        // With Locale.US and pattern "000000", the integer part is zero-padded to six digits with
        // no fraction, using half-even rounding. For example, 42.5 gives "000042", and the
        // last-six-characters substring keeps it as "000042". A total of 1234567 would be cut to
        // "234567".
        DecimalFormat df = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
        String pattern = "000000";
        df.applyPattern(pattern);
        String output = df.format(sum1);
        String output1 = output.substring(output.length()-6);
        System.out.println(output1);
        // The text uses the raw double, so 42.5 appears as "42.5". The Android.code entry for the
        // saved position follows it, and a position outside that array throws
        // ArrayIndexOutOfBoundsException.
        reviewEdit.setText("     Well Done! You are Hercules! "+sum1+Android.code[position]+" lifting with Building a Perfect Body Workout Plan for Android");



        mFacebookCb = (CheckBox) findViewById(R.id.cb_facebook);

        mProgress = new ProgressDialog(this);

        mFacebook = new Facebook(APP_ID);
        // Loads any saved session into mFacebook before the validity check, so a previous login is
        // shown without a new dialog.
        SessionStore.restore(mFacebook, this);

        if (mFacebook.isSessionValid()) {
            mFacebookCb.setChecked(true);

            String name = SessionStore.getName(this);
            // An empty stored name is shown as "Unknown".
            name = (name.equals("")) ? "Unknown" : name;

            mFacebookCb.setText("  Facebook  (" + name +")");
            mFacebookCb.setTextColor(Color.BLACK);
            // Replaces the generic message with a personalized one when a session is valid.
            reviewEdit.setText(name+" is Hercules."+" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");

        }

        Button buttonexit = (Button) findViewById(R.id.buttonexit);
        buttonexit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent1 = new Intent(v.getContext(), MainActivity.class);
                // Opens MainActivity on top of this one; this activity is not finished.
                startActivityForResult(intent1, 0);

            }
        });

        mFacebookCb.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                onFacebookClick();
            }
        });



        final Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                String message = reviewEdit.getText().toString();
                // Posting needs both non-empty text and a checked box; the box is only left
                // checked after a successful login or a restored valid session.
                if (!message.equals("") && mFacebookCb.isChecked())
                    postToFacebook(message);
            }



            // Sends the message and fixed link fields as a POST to "me/feed" through
            // AsyncFacebookRunner. WallPostListener later closes mProgress and reports the
            // outcome.
            private void postToFacebook(String message)
            {

                mProgress.setMessage("Posting ...");
                mProgress.show();
                AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
                Bundle params = new Bundle();
                params.putString("message", message);
                params.putString("name", "Building a Perfect Body Plan");
                params.putString("caption", "fitness-site.example");
                params.putString("link", "http://www.fitness-site.example/plan/");
                params.putString("description", "Never give up on a dream just because of the time it take to accomplish it, the time will pass anyway!");
                params.putString("picture", "https://lh5.ggpht.com/cmSFjIQk3rjXXqWeFjoRFkpT6NKKlRnDKH0IpHq-ig9Q2Z0OYD4xziTohkxm3kXdJj-H%3Dw300");
                // Listener callbacks come back off the UI thread, which is why WallPostListener
                // goes through mRunOnUi.
                mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
            }

        });

    }

    /**
     * Clicking a CheckBox toggles it before this runs, so each branch sets the checked state
     * explicitly. With a valid session, "No" restores the check. Without one, the box stays
     * unchecked until FbLoginDialogListener.onComplete.
     */
    private void onFacebookClick()
    {
        if (mFacebook.isSessionValid())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Delete current Facebook connection?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            fbLogout();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.cancel();
                            mFacebookCb.setChecked(true);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
        else
        {
            mFacebookCb.setChecked(false);
            // FORCE_DIALOG_AUTH makes authorize use the dialog; its outcome arrives in
            // FbLoginDialogListener.
            mFacebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, new FbLoginDialogListener());
        }

    }

/**
 * Only onComplete leaves the checkbox checked; error, failure and cancel all uncheck it.
 */
private final class FbLoginDialogListener implements Facebook.DialogListener
{
    public void onComplete(Bundle values)
    {
        // Saves the session so SessionStore.restore in onCreate finds it on the next launch.
        SessionStore.save(mFacebook, Connect82.this);
        mFacebookCb.setText("  Facebook (No Name)");
        mFacebookCb.setChecked(true);
        mFacebookCb.setTextColor(Color.BLACK);
        // The label shows "No Name" until getFbName's result reaches mFbHandler.
        getFbName();
    }

    public void onFacebookError(FacebookError error)
    {
        Toast.makeText(Connect82.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();

        mFacebookCb.setChecked(false);
    }

    public void onError(DialogError e)
    {
        Toast.makeText(Connect82.this, "Facebook connection failed", Toast.LENGTH_SHORT).show();
        mFacebookCb.setChecked(false);

    }

    public void onCancel()
    {
        mFacebookCb.setChecked(false);
    }

}

    /**
     * Runs the blocking request("me") on a new thread, parses "name" from the JSON reply, and
     * posts the personalized text to the UI. It then sends mFbHandler a message with what 0 and
     * the name on success, or what 1 and "" on any exception.
     */
    private void getFbName()
    {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();

        new Thread()
        {
            @Override public void run()
            {
                String name = "";
                int what = 1;

                try
                {
                    String me = mFacebook.request("me");
                    // This is only a view lookup; the setText call itself is posted to mRunOnUi
                    // below.
                    final TextView reviewEdit = (TextView) findViewById(R.id.revieew);
                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                    name = jsonObj.getString("name");
                    // what turns 0 only after getString succeeds, so a failed request or a missing
                    // "name" leaves what at 1.
                    what = 0;
                    final String fbName = name;
                    mRunOnUi.post(new Runnable()
                    {
                        public void run()
                        {
                            reviewEdit.setText(fbName+" is Hercules."+" He worked out today with "+sum1+Android.code[position]+" using Building a Perfect Body Workout Plan for Android");
                        }
                    });
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }

                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

/**
 * Receives getFbName's result on the main thread, closes the "Finalizing" progress dialog, and
 * stores the name.
 */
private Handler mFbHandler = new Handler()
{
    @Override public void handleMessage(Message msg)
    {
        mProgress.dismiss();

        if (msg.what == 0)
        {
            String username = (String)msg.obj;
            // An empty name is saved and shown as "No Name".
            username = (username.equals("")) ? "No Name" : username;

            SessionStore.saveName(username, Connect82.this);

            mFacebookCb.setText("  Facebook (" + username + ")");
            Toast.makeText(Connect82.this, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Still reports a connection because the session was already saved in onComplete; only
            // the name lookup failed.
            Toast.makeText(Connect82.this, "Connected to Facebook", Toast.LENGTH_SHORT).show();
        }
    }
};

/**
 * Handles the reply to the "me/feed" POST started in postToFacebook.
 */
private final class WallPostListener extends BaseRequestListener
{

    public void onComplete(final String response)
    {
        boolean posted;
        try
        {
            // A reply with an "error" key, or one that is not parseable JSON, counts as not
            // posted.
            posted = !new JSONObject(response).has("error");
        }
        catch (Exception e)
        {
            posted = false;
        }
        showResult(posted);
    }

    public void onFacebookError(FacebookError e)
    {
        showResult(false);
    }

    /**
     * The callback arrives off the UI thread, so closing the dialog and showing the toast are
     * posted to mRunOnUi.
     */
    private void showResult(final boolean posted)
    {
        mRunOnUi.post(new Runnable()
        {
            public void run()
            {
                mProgress.cancel();

                Toast.makeText(Connect82.this, posted ? "Posted to Facebook" : "Posting to Facebook failed", Toast.LENGTH_SHORT).show();

            }

        });
    }

}

    /**
     * Clears the stored session and calls logout on a new thread, then reports to mHandler with
     * what 0 on success or 1 if logout throws.
     */
    private void fbLogout()
    {
        mProgress.setMessage("Disconnecting from Facebook");
        mProgress.show();

        new Thread()
        {
            @Override
            public void run()
            {
                // Runs before logout, so the stored session is gone even when logout then throws.
                SessionStore.clear(Connect82.this);

                int what = 1;
                try
                {
                    mFacebook.logout(Connect82.this);
                    what = 0;
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }

                mHandler.sendMessage(mHandler.obtainMessage(what));
            }
        }.start();
    }

    /**
     * On failure the checkbox keeps its current state; on success it shows as unchecked, grey and
     * "Not connected".
     */
    private Handler mHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            mProgress.dismiss();

            if (msg.what == 1)
            {
                Toast.makeText(Connect82.this, "Facebook logout failed", Toast.LENGTH_SHORT).show();
            }
            else
            {
                mFacebookCb.setChecked(false);
                mFacebookCb.setText("  Facebook (Not connected)");
                mFacebookCb.setTextColor(Color.GRAY);

                Toast.makeText(Connect82.this, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
            }
        }

    };

    /**
     * Shows the menu whose menu_weight item opens the radio dialog.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuweight, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId())
        {

            case R.id.menu_weight:
                FragmentManager manager = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();

                SharedPreferences sharedPreferences = getSharedPreferences(share_name, MODE_PRIVATE);
                // Read fresh from preferences rather than from the field, and passed to the dialog
                // as its "position" argument.
                int position = sharedPreferences.getInt("position", 0);

                Bundle b  = new  Bundle();

                b.putInt("position", position);

                alertDialog.setArguments(b);

                alertDialog.show(manager, "alert_dialog_radio");
                break;

        }
        return true;


    }


    /**
     * Saves the chosen index, then starts a new Connect82 so onCreate rebuilds the message with
     * the new Android.code suffix. The current instance is left on the back stack.
     */
    @Override
    public void onPositiveClick(int position) {

        SharedPreferences sharedPreferences = getSharedPreferences(share_name, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("position", position);
        // commit writes synchronously, so the new activity's onCreate reads the updated
        // "position".
        editor.commit();

        Intent intent3 = new Intent(Connect82.this, Connect82.class);
        // Start the activity, the code we use to identify it is 0
        startActivityForResult(intent3, 0);

    }



}
