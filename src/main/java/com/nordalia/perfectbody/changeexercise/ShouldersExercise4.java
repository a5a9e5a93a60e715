/*
 * Public static array of three names, identical to the BackExercise6 entries.
 */
package com.nordalia.perfectbody.changeexercise;

public class ShouldersExercise4 {

	public static String shoulders4[] = { " Ez bar upright row"," Barbell upright row"," Dumbbell upright row"};

}
