/*
 * Public static mutable array of three exercise names, each space-prefixed.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise5 {

	public static String legs5[] = {" Lever lying leg curls"," Lever leg curl seated"," Lever curls standing"};

}
