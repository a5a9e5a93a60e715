/*
 * Drives the sign-up screen under Robolectric against the in-memory ParseUser store. signUp fills
 * the form from one email, taps the button, runs the main looper so the posted sign-up result
 * reaches the screen, and returns whatever screen was started. One test follows a successful
 * sign-up into Welcome; the other checks that an empty or repeated email gets the failure toast
 * and starts nothing.
 */
package com.nordalia.perfectbody.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.nordalia.perfectbody.R;
import com.nordalia.perfectbody.Screens;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The user store is kept in memory for the whole run, so each test signs up its own email.
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
	private static final String FAILED = "Please complete correctly the subscribe form";

	@Test
	public void signingUpOpensWelcomeNamingTheUser() throws Exception {
		Activity signup = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
		Intent welcome = signUp(signup, "ann@example.com");
		assertEquals(Welcome.class.getName(), welcome.getComponent().getClassName());
		// The greeting uses the username, which signUp builds as "Name " plus the email.
		assertEquals("Welcome, Name ann@example.com!",
				Screens.texts(Screens.start(welcome).getWindow().getDecorView()).get(0));
	}

	@Test
	public void emptyOrTakenEmailShowsTheToastAndOpensNothing() {
		Activity signup = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
		ParseUser before = ParseUser.getCurrentUser();
		assertNull(signUp(signup, ""));
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		// A refused sign-up leaves the current user as it was.
		assertSame(before, ParseUser.getCurrentUser());

		signUp(signup, "bob@example.com");
		assertEquals("Subscribe Successful!", ShadowToast.getTextOfLatestToast());
		assertNull(signUp(signup, "bob@example.com"));
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
	}

	/** Fills the form for an email, taps Sign up and returns the screen it opened, if any. */
	private static Intent signUp(Activity signup, String email) {
		((EditText) signup.findViewById(R.id.username)).setText("Name " + email);
		((EditText) signup.findViewById(R.id.password)).setText("secret");
		((EditText) signup.findViewById(R.id.email)).setText(email);
		signup.findViewById(R.id.signup).performClick();
		// The ParseUser stub posts its callback to the main looper, so without idling it the
		// result would not arrive before the checks.
		ShadowLooper.idleMainLooper();
		return shadowOf(signup).getNextStartedActivity();
	}
}
