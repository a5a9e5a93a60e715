package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 10, day 4.
 */
public class NW10D4 extends MealPlan {
	public NW10D4() {
		super(10, 4);
	}
}
