package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 4, day 4.
 */
public class NW4D4 extends MealPlan {
	public NW4D4() {
		super(4, 4);
	}
}
