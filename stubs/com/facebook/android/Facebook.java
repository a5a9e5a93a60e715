/*
 * Stand-in for the Facebook Android SDK's Facebook class, written for this project (the old SDK
 * is a sign-in service that is not served here). It signs in locally, with no network:
 * authorize completes at once with a local token, request("me") answers the local account as
 * JSON {"id": ..., "name": ...}, and logout ends the session. The account name is the Java
 * system property "facebook.name", "Local User" when it is not set.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Facebook {

	/** Request code asking for the sign-in dialog; sign-in here completes at once either way. */
	public static final int FORCE_DIALOG_AUTH = -1;

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String appId;
	private String accessToken;

	public Facebook(String appId) {
		this.appId = appId;
	}

	/** Signs in with a new local token and reports it to the listener at once. */
	public void authorize(Activity activity, String[] permissions, int activityCode, DialogListener listener) {
		accessToken = "local-" + UUID.randomUUID();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	/** Answers "me", the signed-in local account, as JSON. */
	public String request(String graphPath) throws JSONException {
		if (!isSessionValid()) {
			throw new FacebookError("Not signed in");
		}
		if (!graphPath.equals("me")) {
			throw new FacebookError("Unknown path: " + graphPath);
		}
		String name = accountName();
		JSONObject me = new JSONObject();
		me.put("id", Integer.toHexString((appId + "/" + name).hashCode()));
		me.put("name", name);
		return me.toString();
	}

	public void logout(Context context) {
		accessToken = null;
	}

	static String accountName() {
		return System.getProperty("facebook.name", "Local User");
	}
}
