/*
 * Public static mutable array of two exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise6 {

	public static String legs6[] = { " Dumbbell lunge front" ," Barbell lunge"};

}
