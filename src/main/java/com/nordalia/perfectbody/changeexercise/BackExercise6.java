/*
 * Public static array of three names, identical to the ShouldersExercise4 entries.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise6 {

	public static String back6[] = {" Ez bar upright row" , " Barbell upright row" , " Dumbbell upright row" };

}
