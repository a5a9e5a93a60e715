/*
 * Public static mutable array of four exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class ChestExercise4 {

	public static String chest4[] = {" Dumbbell lying fly"," Dumbbell incline fly"," Cable lying fly"," Lever butterfly wide"};

}
