package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 3, day 2.
 */
public class NW3D2 extends MealPlan {
	public NW3D2() {
		super(3, 2);
	}
}
