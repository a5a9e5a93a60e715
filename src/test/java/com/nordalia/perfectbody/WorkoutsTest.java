/*
 * Opens the workouts list from home row 0 and checks its 75 rows. It then tries one programme per
 * muscle group from a table of cases. Each row must carry its label, start its pager class, show
 * that label on the first page and hold the expected page count.
 */
package com.nordalia.perfectbody;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.nordalia.perfectbody.back.ViewPagerFragmentBack23;
import com.nordalia.perfectbody.biceps.ViewPagerFragmentBiceps17;
import com.nordalia.perfectbody.legs.ViewPagerFragmentLegs10;
import com.nordalia.perfectbody.shoulders.ViewPagerFragmentShoulders13;
import com.nordalia.perfectbody.triceps.ViewPagerFragmentTriceps9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

	@Test
	public void homeRowZeroThenAProgrammeOfEachMuscleOpensItsPager() throws Exception {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent workouts = Screens.tapRow(home, R.id.listV_main, 0);
		assertEquals(Workouts.class.getName(), workouts.getComponent().getClassName());

		Activity list = Screens.start(workouts);
		ListView rows = (ListView) list.findViewById(R.id.list);
		// 75 is the row count across all muscle groups.
		assertEquals(75, rows.getCount());

		// row, pager, heading of its first page, pages in its cycle
		Object[][] cases = {
				{ 2, ViewPagerFragmentBack23.class, "Back 23", 25 },
				{ 16, ViewPagerFragmentBiceps17.class, "Biceps 17", 20 },
				{ 27, ViewPagerFragmentLegs10.class, "Legs 10", 24 },
				{ 49, ViewPagerFragmentShoulders13.class, "Shoulders 13", 23 },
				{ 67, ViewPagerFragmentTriceps9.class, "Triceps 9", 20 } };
		// Every case taps the same list activity; getNextStartedActivity removes each intent it
		// returns, so each tap is read on its own.
		for (Object[] c : cases) {
			int row = (Integer) c[0];
			assertEquals(c[2], Screens.texts(rows.getAdapter().getView(row, null, rows)).get(0));
			Intent programme = Screens.tapRow(list, R.id.list, row);
			assertEquals(((Class<?>) c[1]).getName(), programme.getComponent().getClassName());

			FragmentActivity pager = (FragmentActivity) Screens.start(programme);
			assertEquals(c[2], Screens.currentPage(pager).get(0));
			// Both sides are compared as boxed Integers, so the page counts in cases must stay
			// Integer literals.
			assertEquals(c[3], Screens.pager(pager).getAdapter().getCount());
		}
	}
}
