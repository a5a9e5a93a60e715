/*
 * Checks the weight charts against what they plot. Each test first writes values into
 * SharedPreferences, then opens a chart activity, directly or through the settings screen. It then
 * reads the chart's series out of the GraphicalView by reflection and compares points.
 */
package com.nordalia.perfectbody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

	@Test
	public void cardioPreferenceOpensChartOfSavedWeeks() throws Exception {
		// Files weightW1D4 and weightW2D4 hold weeks 1 and 2; weeks without a file are left
		// unsaved.
		save("weightW1D4", "wcardio1", "5");
		save("weightW2D4", "wcardio1", "8");
		UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
		Preference cardio = settings.findPreference("key8s1");
		// Fires the click listener directly, as a tap would, so that the settings screen starts
		// the chart.
		cardio.getOnPreferenceClickListener().onPreferenceClick(cardio);

		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(ChartCardio.class.getName(), started.getComponent().getClassName());
		XYSeries series = plotted(Screens.start(started));
		// Week n sits at x = n + 1, after the fixed 0 at x = 1.
		assertEquals(13, series.getItemCount());
		assertEquals(2, series.getX(1), 0);
		assertEquals(5, series.getY(1), 0);
		assertEquals(3, series.getX(2), 0);
		assertEquals(8, series.getY(2), 0);
		// Week 3 has no saved value, so it plots 0.
		assertEquals(0, series.getY(3), 0);
	}

	@Test
	public void nonNumericWeightIsPlottedAsZeroAndOtherWeeksStillLoad() throws Exception {
		// The first week's file holds text that is not a number, so the next lines check that
		// parsing it neither stops the load nor moves later points.
		save("weightChest", "wchest4", "heavy");
		save("weightChest2", "wchest4", "60");
		XYSeries series = plotted(Robolectric.buildActivity(ChartChest1.class).setup().get());
		assertEquals(0, series.getY(1), 0);
		assertEquals(60, series.getY(2), 0);
	}

	private static void save(String file, String key, String value) {
		// commit() writes synchronously, so the values are stored before the chart activity reads
		// them. Mode 0 is MODE_PRIVATE.
		RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putString(key, value).commit();
	}

	/** The series that the chart view in chart_container draws. */
	private static XYSeries plotted(Activity chart) throws Exception {
		LinearLayout container = (LinearLayout) chart.findViewById(R.id.chart_container);
		GraphicalView view = (GraphicalView) container.getChildAt(0);
		// The chart library has no getter for the dataset, so the private field is read by name;
		// if the field is renamed, this throws NoSuchFieldException.
		Field dataset = GraphicalView.class.getDeclaredField("dataset");
		dataset.setAccessible(true);
		return ((XYMultipleSeriesDataset) dataset.get(view)).getSeriesAt(0);
	}
}
