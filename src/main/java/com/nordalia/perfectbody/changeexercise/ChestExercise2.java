/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class ChestExercise2 {

	public static String chest2[] = {" Barbell bench press"," Dumbbell bench press"," Smith machine bench press"};

}
