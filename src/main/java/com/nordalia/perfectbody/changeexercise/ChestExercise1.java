/*
 * Public static array of three exercise names with leading spaces; the last name also ends with a
 * space.
 */
package com.nordalia.perfectbody.changeexercise;

public class ChestExercise1 {

	public static String chest1[] = { " Barbell incline bench press"," Dumbbell incline bench press"," Smith bench press incline "};

}
