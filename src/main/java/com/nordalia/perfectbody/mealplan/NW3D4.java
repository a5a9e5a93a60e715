package com.nordalia.perfectbody.mealplan;

/**
 * The meal plan of week 3, day 4.
 */
public class NW3D4 extends MealPlan {
	public NW3D4() {
		super(3, 4);
	}
}
