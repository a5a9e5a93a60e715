package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 7, day 2.
 */
public class NW7D2 extends MealPlan {
	public NW7D2() {
		super(7, 2);
	}
}
