package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 11, day 2.
 */
public class NW11D2 extends MealPlan {
	public NW11D2() {
		super(11, 2);
	}
}
