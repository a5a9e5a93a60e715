/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class ShouldersExercise1 {

	public static String shoulders1[] = {" Dumbbell lateral raises"," Dumbbell seated lateral raise"," Cable lateral raise"};

}
