package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 2, day 4.
 */
public class NW2D4 extends MealPlan {
	public NW2D4() {
		super(2, 4);
	}
}
