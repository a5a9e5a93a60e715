/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise4 {

	public static String back4[] = { " Deadlifts" , " Good Morning Exercise" , " Hyperextension"};

}
