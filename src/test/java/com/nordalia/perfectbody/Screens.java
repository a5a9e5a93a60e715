package com.nordalia.perfectbody;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the tests do to screens as a user would: start them, tap rows, read what they show. */
public final class Screens {
	private Screens() {
	}

	/** Starts the activity that an intent names, as Android would. */
	public static Activity start(Intent intent) throws ClassNotFoundException {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps row {@code position} of a list and returns the intent that the tap started. */
	public static Intent tapRow(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Every text that a view tree shows, in order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	/** The pager of a pager activity, after its pages are made. */
	public static ViewPager pager(FragmentActivity activity) {
		ShadowLooper.idleMainLooper();
		return (ViewPager) activity.findViewById(R.id.viewpager);
	}

	/** The texts of the page that a pager shows now. */
	public static List<String> currentPage(FragmentActivity activity) {
		ViewPager pager = pager(activity);
		return texts(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
				.getItem(pager.getCurrentItem()).getView());
	}
}
