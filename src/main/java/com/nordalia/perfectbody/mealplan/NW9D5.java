package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 9, day 5.
 */
public class NW9D5 extends MealPlan {
	public NW9D5() {
		super(9, 5);
	}
}
