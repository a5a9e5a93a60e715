/*
 * Exercises the workout-plan screens through Robolectric. It opens a day from the plan list and
 * checks its first-open message, which the skip1 box silences. It checks the three edit fields,
 * which persist per day and which the log item loads into a later day, and the menu items for meal
 * plan, music, chart, lite import and rating. The music dispatchers must return to the day that
 * paused last, or to their own day when none did, before handing off to a player. type and fields
 * write and read editText1 to editText3 in the same order, so their lists compare directly.
 */
package com.nordalia.perfectbody.routine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.nordalia.perfectbody.MainActivity;
import com.nordalia.perfectbody.R;
import com.nordalia.perfectbody.Screens;
import com.nordalia.perfectbody.UserSettingActivity;
import com.nordalia.perfectbody.mealplan.N1W1D4;
import com.nordalia.perfectbody.music.DispatcherMusic102;
import com.nordalia.perfectbody.music.DispatcherMusic81;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {

	@Test
	public void homeRowOneOpensADayWhoseValuesTheNextDayLoadsAndWhoseMenuOpensItsScreens() throws Exception {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Activity plan = Screens.start(Screens.tapRow(home, R.id.listV_main, 1));
		// The plan list holds 26 rows; row 0 opens W1d2 and row 1 opens W1d4.
		assertEquals(26, ((ListView) plan.findViewById(R.id.list)).getAdapter().getCount());

		Activity w1d2 = Screens.start(Screens.tapRow(plan, R.id.list, 0));
		assertEquals(W1d2.class, w1d2.getClass());
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(message.isShowing());
		((CheckBox) message.findViewById(R.id.skip1)).setChecked(true);
		message.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();

		type(w1d2, "5", "3.5", "12");
		w1d2.findViewById(R.id.button02).performClick();
		// button02 leads back to the home screen; the values typed here are what W1d4's log item
		// loads later.
		assertEquals(MainActivity.class.getName(), startedBy(w1d2));

		int shown = ShadowDialog.getShownDialogs().size();
		Screens.start(Screens.tapRow(plan, R.id.list, 0));
		// No new dialog was shown, since skip1 was checked.
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		// Kept as a controller so that W1d4 can be paused before the music dispatcher starts.
		ActivityController<? extends Activity> next = open(Screens.tapRow(plan, R.id.list, 1));
		Activity w1d4 = next.get();
		assertEquals(W1d4.class, w1d4.getClass());
		w1d4.onOptionsItemSelected(new RoboMenuItem(R.id.log));
		assertEquals(Arrays.asList("5", "3.5", "12"), fields(w1d4));

		w1d4.onOptionsItemSelected(new RoboMenuItem(R.id.meal));
		Activity meal = Screens.start(shadowOf(w1d4).getNextStartedActivity());
		assertEquals(N1W1D4.class, meal.getClass());
		assertTrue(Screens.texts(meal.getWindow().getDecorView()).contains("Meal Plan - Week 1, Day 4"));

		w1d4.onOptionsItemSelected(new RoboMenuItem(R.id.music));
		Intent music = shadowOf(w1d4).getNextStartedActivity();
		// The dispatcher returns to the day that paused last, so W1d4 must be paused first.
		next.pause();
		Activity dispatcher = Screens.start(music);
		// getNextStartedActivity takes intents in the order they were started: the way back to
		// W1d4 comes first, then the music player.
		assertEquals(W1d4.class.getName(), startedBy(dispatcher));
		Intent player = shadowOf(dispatcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, player.getAction());
		assertTrue(player.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
		assertTrue(dispatcher.isFinishing());

		w1d4.onOptionsItemSelected(new RoboMenuItem(R.id.chart));
		assertEquals(UserSettingActivity.class, Screens.start(shadowOf(w1d4).getNextStartedActivity()).getClass());
	}

	@Test
	public void okWithoutDontShowAgainShowsTheMessageAgainNextTime() {
		Robolectric.buildActivity(W3d2.class).setup();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();

		Robolectric.buildActivity(W3d2.class).setup();
		// Each launch showed the message because skip1 was left unchecked.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void typedValuesComeBackInANewInstanceOfTheDay() {
		ActivityController<W5d2> first = Robolectric.buildActivity(W5d2.class).setup();
		type(first.get(), "1", "2", "3");
		// Runs the first instance through pause, stop and destroy so its values are kept before a
		// new instance reads them.
		first.pause().stop().destroy();

		assertEquals(Arrays.asList("1", "2", "3"), fields(Robolectric.buildActivity(W5d2.class).setup().get()));
	}

	@Test
	public void logOnTheFirstDaySaysThereIsNothingToLoad() {
		W1d2 day = Robolectric.buildActivity(W1d2.class).setup().get();
		type(day, "1", "2", "3");
		day.onOptionsItemSelected(new RoboMenuItem(R.id.log));

		// W1d2 has no earlier day to load from, so a toast is shown and the fields stay as typed.
		assertEquals("No data to load", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("1", "2", "3"), fields(day));
	}

	@Test
	public void logWhenThePreviousDayWasNeverSavedEmptiesTheFields() {
		W9d1 day = Robolectric.buildActivity(W9d1.class).setup().get();
		type(day, "1", "2", "3");
		day.onOptionsItemSelected(new RoboMenuItem(R.id.log));

		// Nothing was saved for the previous day in this test, so log clears the fields instead of
		// keeping them.
		assertEquals(Arrays.asList("", "", ""), fields(day));
	}

	@Test
	public void loadFromLiteWithoutTheLiteAppLeavesTheFields() {
		W2d2 day = Robolectric.buildActivity(W2d2.class).setup().get();
		type(day, "1", "2", "3");
		day.onOptionsItemSelected(new RoboMenuItem(R.id.loglite));

		assertEquals(Arrays.asList("1", "2", "3"), fields(day));
		// No toast at all: a missing lite app is passed over quietly.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicGoesBackToTheDayThatPausedLast() {
		Robolectric.buildActivity(W3d2.class).setup().pause();

		Activity dispatcher = Robolectric.buildActivity(DispatcherMusic81.class).setup().get();
		// The dispatcher goes to W3d2 because W3d2 was the last day paused.
		assertEquals(W3d2.class.getName(), startedBy(dispatcher));
	}

	@Test
	public void musicWithNoPlayerAndNoDaySavedSaysSoAndGoesToItsOwnDay() {
		// Makes Robolectric refuse intents that no installed activity resolves, so no music player
		// can be found.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		Activity dispatcher = Robolectric.buildActivity(DispatcherMusic102.class).setup().get();
		assertEquals("No music player is installed", ShadowToast.getTextOfLatestToast());
		assertEquals(W10d2.class.getName(), startedBy(dispatcher));
		assertNull(shadowOf(dispatcher).getNextStartedActivity());
		assertTrue(dispatcher.isFinishing());
	}

	@Test
	public void rateWithNoAppStoreSaysSo() {
		// With activity checking on, the rate item's store intent resolves to nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		W1d4 day = Robolectric.buildActivity(W1d4.class).setup().get();
		day.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
		assertEquals("No app store found on this device.", ShadowToast.getTextOfLatestToast());
	}

	/** Starts the screen that an intent names and keeps its controller, to pause it later. */
	private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		// Loads the class named in the intent's component and passes the intent in, so the screen
		// gets its extras; a class that is not an Activity fails in asSubclass.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static String startedBy(Activity activity) {
		// Takes the next started intent off the queue, so it expects one to have been started.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void type(Activity day, String... values) {
		// values must give at least three entries, one per field in this order.
		int[] ids = { R.id.editText1, R.id.editText2, R.id.editText3 };
		for (int i = 0; i < ids.length; i++) {
			((EditText) day.findViewById(ids[i])).setText(values[i]);
		}
	}

	private static List<String> fields(Activity day) {
		return Arrays.asList(((EditText) day.findViewById(R.id.editText1)).getText().toString(),
				((EditText) day.findViewById(R.id.editText2)).getText().toString(),
				((EditText) day.findViewById(R.id.editText3)).getText().toString());
	}
}
