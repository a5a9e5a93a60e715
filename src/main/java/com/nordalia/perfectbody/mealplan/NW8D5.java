package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 8, day 5.
 */
public class NW8D5 extends MealPlan {
	public NW8D5() {
		super(8, 5);
	}
}
