/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise3 {

	public static String back3[] = { " Barbell bent over row" , " Cable bent over row" , " Dumbbell bent over row one arm"};

}
