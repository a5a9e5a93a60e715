package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 9, day 1.
 */
public class NW9D1 extends MealPlan {
	public NW9D1() {
		super(9, 1);
	}
}
