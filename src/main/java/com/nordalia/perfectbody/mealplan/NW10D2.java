package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 10, day 2.
 */
public class NW10D2 extends MealPlan {
	public NW10D2() {
		super(10, 2);
	}
}
