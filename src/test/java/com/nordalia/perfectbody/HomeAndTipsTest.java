/*
 * Walks the home screen and the tips path as a user would. It checks the five home labels, then
 * taps home row 4 and tip row 12. The pager that opens must hold 18 pages and show tip 13's
 * heading first.
 */
package com.nordalia.perfectbody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.nordalia.perfectbody.tips.Tips0;
import com.nordalia.perfectbody.tips.ViewPagerFragmentTip13;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndTipsTest {

	@Test
	public void homeShowsTheFiveSections() {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Joined with "|" so that a failing assert prints every text on screen.
		String shown = String.join("|", Screens.texts(home.getWindow().getDecorView()));
		for (String section : new String[] { "Muscle and Fitness Workouts", "Bodyweight Plan", "Nutrition",
				"Supplements", "Tips to Build Muscle" }) {
			assertTrue(shown, shown.contains(section));
		}
	}

	@Test
	public void homeRowFourThenATipOpensThatTipsPage() throws Exception {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent tips = Screens.tapRow(home, R.id.listV_main, 4);
		assertEquals(Tips0.class.getName(), tips.getComponent().getClassName());

		// Rows are 0-based, so row 12 is the thirteenth tip.
		Intent tip = Screens.tapRow(Screens.start(tips), R.id.list, 12);
		assertEquals(ViewPagerFragmentTip13.class.getName(), tip.getComponent().getClassName());

		FragmentActivity pager = (FragmentActivity) Screens.start(tip);
		// 18 matches the length of TipPager.TIPS.
		assertEquals(18, Screens.pager(pager).getAdapter().getCount());
		// The first text of page 0 is the heading of tip 13, the tip that the row named.
		assertEquals("How To Maximize The Impact Of Your Fat Loss Supplement", Screens.currentPage(pager).get(0));
	}
}
