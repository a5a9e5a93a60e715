/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class AbsExercise1 {

	public static String abs1[] = {" Bodyweight knee hip raise"," Bodyweight hanging leg hip raise"," Bodyweight reverse crunch"};

}
