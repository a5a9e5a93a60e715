/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class ForearmsExercise1 {

	public static String forearms1[] = {" Barbell curl reverse"," Dumbbell reverse curl"," Cable curl reverse"};

}
