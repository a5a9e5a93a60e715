package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 12, day 2.
 */
public class NW12D2 extends MealPlan {
	public NW12D2() {
		super(12, 2);
	}
}
