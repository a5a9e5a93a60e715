package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 2, day 2.
 */
public class NW2D2 extends MealPlan {
	public NW2D2() {
		super(2, 2);
	}
}
