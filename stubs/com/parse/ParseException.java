// A stand-in for the Parse Android SDK, written for this project: the error ParseUser hands to
// SignUpCallback.done when it refuses a sign-up, with a code naming the reason and a message.
package com.parse;

public class ParseException extends Exception {
	public static final int USERNAME_MISSING = 1;
	public static final int PASSWORD_MISSING = 2;
	public static final int USERNAME_TAKEN = 3;

	private final int code;

	public ParseException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
