/*
 * Collects a username, email and password from the sign-up layout and, when the button is tapped,
 * registers them as a new Parse user in the background. The click handler copies the three inputs
 * into string fields and shows a toast instead of signing up when the email is empty. Otherwise it
 * builds a ParseUser and calls signUpInBackground. The callback then either opens Welcome or shows
 * the error toast.
 */
package com.nordalia.perfectbody.parse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.nordalia.perfectbody.R;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

// Sign up a new user with Parse
public class LoginSignupActivity extends Activity {

  Button signup;
  EditText name;
  EditText email;
  EditText password;
  /**
   * Snapshots of the inputs, refreshed on every tap of the sign-up button.
   */
  String nametxt;
  String emailtxt;
  String passwordtxt;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.loginsignup);
    
    name = (EditText) findViewById(R.id.username);
    password = (EditText)findViewById(R.id.password);
    email = (EditText)findViewById(R.id.email);
    signup = (Button) findViewById(R.id.signup);
    
    signup.setOnClickListener(new View.OnClickListener() {


      @Override
      public void onClick(View view) {
        nametxt = name.getText().toString();
        passwordtxt = password.getText().toString();
        emailtxt = email.getText().toString();

        // An empty email is the only case stopped before contacting Parse; name and password are
        // sent as typed, and any rejection comes back through the callback's exception.
        if(emailtxt.equals("")){
          Toast.makeText(getApplicationContext(), "Please complete correctly the subscribe form", Toast.LENGTH_LONG).show();

        }
        else{
          ParseUser user = new ParseUser();
          user.setUsername(nametxt);
          user.setEmail(emailtxt);
          user.setPassword(passwordtxt);
          user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(ParseException e) {
              // The callback runs after the background request finishes, not inside onClick; a
              // null exception means the account was created.
              if(e==null){
                Toast.makeText(getApplicationContext(), "Subscribe Successful!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), Welcome.class);
                startActivityForResult(intent, 0);
              }
              else{
                Toast.makeText(getApplicationContext(), "Please complete correctly the subscribe form", Toast.LENGTH_LONG).show();    
              }
            }
          });
        }
      }

    });
  }

}
