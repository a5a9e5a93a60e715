/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class ChestExercise5 {

	public static String chest5[] = { " Dumbbell pull over"," Barbell pull over"," Ez bar pull over"};

}
