/*
 * Shows the welcome layout and fills its greeting view with the current Parse user's name.
 */
package com.nordalia.perfectbody.parse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.nordalia.perfectbody.R;
import com.parse.ParseUser;

// Greets the user who has just signed up, by name
public class Welcome extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.welcome);

    TextView greeting = (TextView) findViewById(R.id.greeting);
    // Expects a signed-in Parse user; for the username "anna" the text reads "Welcome, anna!".
    greeting.setText("Welcome, " + ParseUser.getCurrentUser().getUsername() + "!");
  }

}
