package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 4, day 2.
 */
public class NW4D2 extends MealPlan {
	public NW4D2() {
		super(4, 2);
	}
}
