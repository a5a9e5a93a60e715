// A stand-in for the Parse Android SDK, written for this project: the error ParseUser hands to
// SignUpCallback.done when it refuses a sign-up, with a message naming the reason.
package com.parse;

public class ParseException extends Exception {
	public ParseException(String message) {
		super(message);
	}
}
