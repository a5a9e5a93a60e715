package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 8, day 3.
 */
public class NW8D3 extends MealPlan {
	public NW8D3() {
		super(8, 3);
	}
}
