package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 8, day 1.
 */
public class NW8D1 extends MealPlan {
	public NW8D1() {
		super(8, 1);
	}
}
