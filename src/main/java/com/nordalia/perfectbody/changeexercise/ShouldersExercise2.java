/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class ShouldersExercise2 {

	public static String shoulders2[] = { " Dumbbell shoulder press seated"," Barbell shoulder press seated"," Smith shoulder press seated"};

}
