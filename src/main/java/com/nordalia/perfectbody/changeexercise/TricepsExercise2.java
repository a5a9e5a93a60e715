/*
 * Public static array of three exercise names with leading spaces; the middle name also ends with
 * a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class TricepsExercise2 {

	public static String triceps2[] = { " Barbell close grip bench press"," Smith close grip bench press "," Ez bar close grip bench press"};

}
