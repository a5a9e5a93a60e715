/*
 * Stand-in for the Facebook Android SDK's SessionStore, written for this project: it keeps the
 * local Facebook stand-in's token and the account name in the app's SharedPreferences file
 * "facebook-session", so a screen started later restores the sign-in.
 */
package com.facebook.android;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {

	private static final String FILE = "facebook-session";

	public static void save(Facebook facebook, Context context) {
		prefs(context).edit().putString("access_token", facebook.getAccessToken()).commit();
	}

	public static void restore(Facebook facebook, Context context) {
		facebook.setAccessToken(prefs(context).getString("access_token", null));
	}

	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}

	/** The saved account name, "" when none is saved. */
	public static String getName(Context context) {
		return prefs(context).getString("name", "");
	}

	public static void saveName(String name, Context context) {
		prefs(context).edit().putString("name", name).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}
}
