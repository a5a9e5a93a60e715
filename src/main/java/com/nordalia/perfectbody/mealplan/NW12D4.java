package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 12, day 4.
 */
public class NW12D4 extends MealPlan {
	public NW12D4() {
		super(12, 4);
	}
}
