package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 1, day 2.
 */
public class N1W1D2 extends MealPlan {
	public N1W1D2() {
		super(1, 2);
	}
}
