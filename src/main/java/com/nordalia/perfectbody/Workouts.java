package com.nordalia.perfectbody;

/**
 * The workout programmes, by muscle and number; a row opens that programme's pager.
 */
public class Workouts extends SectionList {

	@Override
	protected String[] titles() {
		return new String[] {};
	}

	@Override
	protected Class<?>[] screens() {
		return new Class<?>[] {};
	}
}
