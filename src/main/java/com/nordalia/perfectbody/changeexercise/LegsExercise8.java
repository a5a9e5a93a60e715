/*
 * Public static mutable array of two exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise8 {

	public static String legs8[] = {" Lever seated calf press"," Sled calf press leg press"};

}
