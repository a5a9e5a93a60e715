/*
 * Public static array of three space-prefixed exercise names; BackExercise5 holds the same names.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise2 {

	public static String back2[] = { " Cable seated row narrow grip", " Cable seated row wide grip" , " Cable seated row hip extension"};

}
