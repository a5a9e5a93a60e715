/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class BicepsExercise2 {

	public static String biceps2[] = {" Dumbbell biceps curl"," Dumbbell lying curl"," Dumbbell concentration curl"};

}
