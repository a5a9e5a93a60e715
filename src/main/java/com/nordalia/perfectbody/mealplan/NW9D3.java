package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 9, day 3.
 */
public class NW9D3 extends MealPlan {
	public NW9D3() {
		super(9, 3);
	}
}
