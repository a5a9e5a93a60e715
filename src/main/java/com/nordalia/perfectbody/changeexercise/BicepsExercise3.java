/*
 * Public static mutable array of four exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class BicepsExercise3 {

	public static String biceps3[] = {" Cable curl standing"," Cable supine curl"," Cable biceps curl one arm"," Ez bar preacher curl"};

}
