// A stand-in for the Parse Android SDK, written for this project (Parse accounts are a sign-in
// service not served here). It keeps the signed-up users in memory, by username, for as long as
// the app runs. signUpInBackground refuses an empty username or password, or a username already
// taken, with a ParseException; else it adds the user and makes it the current one. Either way it
// calls done on the main thread.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ParseUser {
	private static final Map<String, ParseUser> users = new HashMap<String, ParseUser>();
	private static ParseUser current;

	private String username;
	private String email;
	private String password;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public static ParseUser getCurrentUser() {
		return current;
	}

	public void signUpInBackground(final SignUpCallback callback) {
		final ParseException refused = signUp();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.done(refused);
			}
		});
	}

	private ParseException signUp() {
		if (username == null || username.isEmpty()) {
			return new ParseException("username is empty");
		}
		if (password == null || password.isEmpty()) {
			return new ParseException("password is empty");
		}
		if (users.containsKey(username)) {
			return new ParseException("username " + username + " is already taken");
		}
		users.put(username, this);
		current = this;
		return null;
	}
}
