/*
 * Stand-in for the Facebook Android SDK's BaseRequestListener, written for this project: an
 * AsyncFacebookRunner.RequestListener whose subclasses give only onComplete; an error is printed.
 */
package com.facebook.android;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {

	public abstract void onComplete(String response);

	public void onFacebookError(FacebookError e) {
		e.printStackTrace();
	}
}
