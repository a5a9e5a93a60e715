package com.nordalia.perfectbody.routine;

import com.nordalia.perfectbody.SectionList;

/**
 * The 12-week Bodyweight Plan: its training days in plan order; a row opens that day.
 */
public class Plan extends SectionList {

	@Override
	protected String[] titles() {
		return new String[] {};
	}

	@Override
	protected Class<?>[] screens() {
		return new Class<?>[] {};
	}
}
