package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 5, day 2.
 */
public class NW5D2 extends MealPlan {
	public NW5D2() {
		super(5, 2);
	}
}
