/*
 * Public static mutable array of three exercise names, each starting with a space.
 */
package com.nordalia.perfectbody.changeexercise;

public class TricepsExercise1 {

	public static String triceps1[] = { " Cable rope push down"," Cable triceps pushdown reverse"," Cable bar triceps pushdown"};

}
