/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class TricepsExercise3 {

	public static String triceps3[] = { " Barbell lying extensions"," Ez bar lying extension"," Dumbbell extensions"};

}
