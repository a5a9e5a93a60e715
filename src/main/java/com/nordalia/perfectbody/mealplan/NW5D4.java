package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 5, day 4.
 */
public class NW5D4 extends MealPlan {
	public NW5D4() {
		super(5, 4);
	}
}
