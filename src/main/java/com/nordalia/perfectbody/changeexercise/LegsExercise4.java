/*
 * Public static array of three exercise names with leading spaces; the last name also ends with a
 * space.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise4 {

	public static String legs4[] = {" Barbell stiff leg dead lift"," Dumbbell stiff leg dead lift"," Barbell Good Morning Exercise "};

}
