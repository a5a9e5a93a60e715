/*
 * Public static mutable array of four exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class ForearmsExercise2 {

	public static String forearms2[] = { " Barbell wrist curl"," Dumbbell wrist curl"," Barbell wrist extension"," Dumbbell wrist extension"};

}
