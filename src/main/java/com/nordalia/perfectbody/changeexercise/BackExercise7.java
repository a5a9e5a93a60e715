/*
 * Public static mutable array of two exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise7 {

	public static String back7[] = { " Dumbbell shrug" , " Barbell shrug" };

}
