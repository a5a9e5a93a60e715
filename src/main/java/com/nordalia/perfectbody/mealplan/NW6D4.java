package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 6, day 4.
 */
public class NW6D4 extends MealPlan {
	public NW6D4() {
		super(6, 4);
	}
}
