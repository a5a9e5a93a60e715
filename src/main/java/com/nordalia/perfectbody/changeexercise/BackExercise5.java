/*
 * Public static array of three names, identical to the BackExercise2 entries.
 */
package com.nordalia.perfectbody.changeexercise;

public class BackExercise5 {

	public static String back5[] = { " Cable seated row narrow grip" , " Cable seated row wide grip" , " Cable seated row hip extension"};

}
