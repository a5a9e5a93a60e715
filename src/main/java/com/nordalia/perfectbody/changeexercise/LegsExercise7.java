/*
 * Public static mutable array of two exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class LegsExercise7 {

	public static String legs7[] = {" Lever standing calf press"," Smith standing calf press"};

}
