/*
 * Stand-in for the Facebook Android SDK's FacebookError, written for this project: the error the
 * local Facebook stand-in reports for a request it cannot answer.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FacebookError(String message) {
		super(message);
	}
}
