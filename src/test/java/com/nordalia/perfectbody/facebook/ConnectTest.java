/*
 * Tests the share screens for a workout day. They sum the day's saved weights, switch units
 * through the weight menu dialog and restart the screen, then connect and post the summary.
 * Connecting and posting finish off the main thread, so the test polls for their results.
 */
package com.nordalia.perfectbody.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.SessionStore;
import com.nordalia.perfectbody.R;
import com.nordalia.perfectbody.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

	@Test
	public void showsTheDaysTotalSwitchesToKgAndSharesIt() throws Exception {
		// Two screens, each reading its own preferences file, go through the same share path.
		share(Connect11.class, "weightChest", "wchest1", "wtricepsF5");
		share(Connect75.class, "weightW7D5", "wback1", "wtricepsF5");
	}

	@Test
	public void blankOrMissingWeightCountsAsZero() {
		// "40" plus a blank and a spaces-only value gives 40.0, so the two empty values count as
		// 0.
		prefs("weightW5D3").edit().putString("wleg1", "40").putString("wleg2", "").putString("wabsF2", "  ").commit();
		Activity screen = Robolectric.buildActivity(Connect53.class).setup().get();
		assertTrue(shown(screen), shown(screen).contains(" 40.0Lbs lifting"));
	}

	/** Two weights saved for the screen's day, then the unit switch, connecting and sharing. */
	private void share(Class<? extends Activity> type, String file, String key1, String key2) throws Exception {
		// Clears the stored session and the ANDROID_VERSION file, so both share calls in one test
		// start from the same state.
		SessionStore.clear(RuntimeEnvironment.getApplication());
		prefs("ANDROID_VERSION").edit().clear().commit();
		// 50 + 12.5 = 62.5, shown with one decimal place.
		prefs(file).edit().putString(key1, "50").putString(key2, "12.5").commit();
		Activity lbs = Robolectric.buildActivity(type).setup().get();
		assertTrue(shown(lbs), shown(lbs).contains(" 62.5Lbs lifting"));

		lbs.onOptionsItemSelected(new RoboMenuItem(R.id.menu_weight));
		ShadowLooper.idleMainLooper();
		AlertDialog units = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 is the second unit choice; the positive button then restarts the same screen
		// class.
		shadowOf(units).clickOnItem(1);
		units.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent again = shadowOf(lbs).getNextStartedActivity();
		assertEquals(type.getName(), again.getComponent().getClassName());
		Activity kg = Screens.start(again);
		// The number stays 62.5 after the switch, and only the unit label changes.
		assertTrue(shown(kg), shown(kg).contains(" 62.5Kg "));

		TextView box = (TextView) kg.findViewById(R.id.cb_facebook);
		box.performClick();
		// Polls up to 500 × 10 ms, about 5 seconds. It idles the main looper each time so that
		// callbacks posted by the login can update the checkbox label.
		for (int i = 0; i < 500 && !box.getText().toString().contains("Local User"); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("  Facebook (Local User)", box.getText().toString());

		String text = shown(kg);
		kg.findViewById(R.id.button1).performClick();
		// Waits up to about 5 seconds for the post to reach the wall, and requires the screen's
		// full text to be in it.
		for (int i = 0; i < 500 && !AsyncFacebookRunner.wall().contains(text); i++) {
			Thread.sleep(10);
		}
		assertTrue(AsyncFacebookRunner.wall().contains(text));
		// Idles the main looper so the posted toast is shown before it is read.
		ShadowLooper.idleMainLooper();
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
	}

	private static SharedPreferences prefs(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	private static String shown(Activity screen) {
		// Reads the summary text view under its resource id.
		return ((TextView) screen.findViewById(R.id.revieew)).getText().toString();
	}
}
