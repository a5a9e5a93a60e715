/*
 * Follows home rows 2 and 3 into the nutrition and supplements sections. The open helper checks
 * each step: the section class, its row count, the tapped row's label, the pager class that opens,
 * and that the pager's first page carries that label.
 */
package com.nordalia.perfectbody;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.nordalia.perfectbody.nutrition.Nutrition0;
import com.nordalia.perfectbody.nutrition.ViewPagerFragmentNutri3;
import com.nordalia.perfectbody.supplements.Supplements0;
import com.nordalia.perfectbody.supplements.ViewPagerFragmentSup11;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NutritionSupplementsTest {

	@Test
	public void homeRowTwoThenARowOpensThePagerOnTheNamedPage() throws Exception {
		// ViewPagerFragmentNutri3 opens on the cycle's third page, Nutri9.
		FragmentActivity pager = open(2, Nutrition0.class, 12, 1, ViewPagerFragmentNutri3.class, "Nutrition 9");
		assertEquals(18, Screens.pager(pager).getAdapter().getCount());
	}

	@Test
	public void homeRowThreeThenARowOpensThePagerOnTheNamedPage() throws Exception {
		// Row 8 is "Supplements 11" because the supplements list skips numbers 1 and 10; the
		// section shows 16 rows.
		FragmentActivity pager = open(3, Supplements0.class, 16, 8, ViewPagerFragmentSup11.class, "Supplements 11");
		assertEquals(18, Screens.pager(pager).getAdapter().getCount());
	}

	/**
	 * Taps home row {@code homeRow}, checks the section and its row count, taps {@code row} and checks
	 * that the pager it opens shows first the page that the row names.
	 */
	private static FragmentActivity open(int homeRow, Class<?> section, int rows, int row, Class<?> pagerClass,
			String title) throws Exception {
		// Each call builds a new home screen, so the two tests do not share activity state.
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent sectionIntent = Screens.tapRow(home, R.id.listV_main, homeRow);
		assertEquals(section.getName(), sectionIntent.getComponent().getClassName());

		Activity list = Screens.start(sectionIntent);
		ListView rowsView = (ListView) list.findViewById(R.id.list);
		assertEquals(rows, rowsView.getCount());
		// getView with a null convertView builds a new row view, and the row's first text is its
		// label.
		assertEquals(title, Screens.texts(rowsView.getAdapter().getView(row, null, rowsView)).get(0));

		Intent article = Screens.tapRow(list, R.id.list, row);
		assertEquals(pagerClass.getName(), article.getComponent().getClassName());
		FragmentActivity pager = (FragmentActivity) Screens.start(article);
		// Shows that the pager starts on the tapped article, not on the first page of its cycle.
		assertEquals(title, Screens.currentPage(pager).get(0));
		return pager;
	}
}
