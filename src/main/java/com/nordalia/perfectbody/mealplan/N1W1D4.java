package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 1, day 4.
 */
public class N1W1D4 extends MealPlan {
	public N1W1D4() {
		super(1, 4);
	}
}
