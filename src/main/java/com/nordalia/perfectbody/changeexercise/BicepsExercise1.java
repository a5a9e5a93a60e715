/*
 * Public static mutable array of three exercise names with leading spaces.
 */
package com.nordalia.perfectbody.changeexercise;

public class BicepsExercise1 {

	public static String biceps1[] = {" Barbell Biceps Curl"," Bodyweight chin up"," Barbell bent over curl"};

}
