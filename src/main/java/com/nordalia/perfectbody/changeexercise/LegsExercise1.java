/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise1 {

	public static String legs1[] = { " Lever leg extension"," Dumbbell lunge front"," Barbell lunge"};

}
