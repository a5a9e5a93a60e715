/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise3 {

	public static String legs3[] = {" Barbell squat"," Dumbbell squat"," Smith press squat"};

}
