/*
 * Stand-in for the Facebook Android SDK's DialogError, written for this project: the error type a
 * Facebook.DialogListener receives in onError. Local sign-in never fails, so nothing raises it.
 */
package com.facebook.android;

public class DialogError extends Exception {

	private static final long serialVersionUID = 1L;

	public DialogError(String message) {
		super(message);
	}
}
