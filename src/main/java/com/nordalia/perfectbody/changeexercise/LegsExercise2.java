/*
 * Public static array of three exercise names with leading spaces; the last name also ends with a
 * space.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise2 {

	public static String legs2[] = { " Sled 45 leg press"," Hack Squats"," Dumbbell lunge, side "};

}
