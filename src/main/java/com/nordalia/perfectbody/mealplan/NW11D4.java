package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 11, day 4.
 */
public class NW11D4 extends MealPlan {
	public NW11D4() {
		super(11, 4);
	}
}
