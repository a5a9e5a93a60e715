/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class ShouldersExercise3 {

	public static String shoulders3[] = {" Dumbbell seated reverse fly"," Dumbbell standing reverse fly"," Lever butterfly reverse"};

}
