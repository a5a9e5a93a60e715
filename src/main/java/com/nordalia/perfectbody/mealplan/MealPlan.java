package com.nordalia.perfectbody.mealplan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.nordalia.perfectbody.R;

/**
 * The meal plan screen of one training day of the Bodyweight Plan, opened by that day's "meal"
 * menu item. It shows a heading naming the week and day that the subclass gives.
 */
public abstract class MealPlan extends Activity {

	private final int week;
	private final int day;

	protected MealPlan(int week, int day) {
		this.week = week;
		this.day = day;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mealplan);
		((TextView) findViewById(R.id.heading)).setText("Meal Plan - Week " + week + ", Day " + day);
	}
}
