/*
 * Stand-in for the Facebook Android SDK's AsyncFacebookRunner, written for this project. It runs
 * requests off the UI thread, each on a new Thread, with no network: a POST to "me/feed" keeps its
 * "message" on a local wall, which wall() reads back, and answers the listener's onComplete with
 * the post's id as JSON. Without a signed-in session, or for any other request, the listener gets
 * onFacebookError.
 */
package com.facebook.android;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncFacebookRunner {

	public interface RequestListener {
		void onComplete(String response);

		void onFacebookError(FacebookError e);
	}

	private static final List<String> WALL = Collections.synchronizedList(new ArrayList<String>());

	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	/** The messages posted to the local wall, oldest first. */
	public static List<String> wall() {
		synchronized (WALL) {
			return new ArrayList<String>(WALL);
		}
	}

	public void request(final String graphPath, final Bundle params, final String httpMethod,
			final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				if (!facebook.isSessionValid()) {
					listener.onFacebookError(new FacebookError("Not signed in"));
				} else if (graphPath.equals("me/feed") && httpMethod.equals("POST")) {
					int id;
					synchronized (WALL) {
						WALL.add(params.getString("message"));
						id = WALL.size();
					}
					listener.onComplete("{\"id\":\"" + id + "\"}");
				} else {
					listener.onFacebookError(new FacebookError("Unknown request: " + httpMethod + " " + graphPath));
				}
			}
		}.start();
	}
}
