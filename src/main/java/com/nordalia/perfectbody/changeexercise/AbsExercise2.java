/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class AbsExercise2 {

	public static String abs2[] = {" Fitnessball crunch"," Cable kneeling crunch"," Barbell push crunch"};

}
