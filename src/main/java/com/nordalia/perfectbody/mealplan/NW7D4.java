package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 7, day 4.
 */
public class NW7D4 extends MealPlan {
	public NW7D4() {
		super(7, 4);
	}
}
