/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise1 {

	public static String back1[] = {" Cable lat pulldown front" , " Cable lat pulldown rear" , " Bodyweight pull up"};

}
