// A stand-in for the Parse Android SDK, written for this project: what ParseUser.signUpInBackground
// calls on the main thread when a sign-up ends, with null on success or the reason it was refused.
package com.parse;

public interface SignUpCallback {
	void done(ParseException e);
}
