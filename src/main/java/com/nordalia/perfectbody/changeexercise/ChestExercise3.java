/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class ChestExercise3 {

	public static String chest3[] = {" Dumbbell incline bench press"," Dumbbell decline bench press"," Dumbbell pull over"};

}
