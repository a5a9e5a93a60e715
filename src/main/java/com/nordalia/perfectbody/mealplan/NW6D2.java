package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 6, day 2.
 */
public class NW6D2 extends MealPlan {
	public NW6D2() {
		super(6, 2);
	}
}
