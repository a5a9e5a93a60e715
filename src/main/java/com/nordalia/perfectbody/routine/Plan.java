/*
 * Gives SectionList the plan's training days as two lists in the same week-and-day order:
 * twenty-six row titles and twenty-six day screens.
 */
package com.nordalia.perfectbody.routine;

import com.nordalia.perfectbody.SectionList;

/**
 * The 12-week Bodyweight Plan: its training days in plan order; a row opens that day.
 */
public class Plan extends SectionList {

	@Override
	protected String[] titles() {
		// Weeks 8 and 9 list three days (1, 3 and 5); every other week lists two (2 and 4).
		return new String[] {
				"Week 1 - Day 2", "Week 1 - Day 4",
				"Week 2 - Day 2", "Week 2 - Day 4",
				"Week 3 - Day 2", "Week 3 - Day 4",
				"Week 4 - Day 2", "Week 4 - Day 4",
				"Week 5 - Day 2", "Week 5 - Day 4",
				"Week 6 - Day 2", "Week 6 - Day 4",
				"Week 7 - Day 2", "Week 7 - Day 4",
				"Week 8 - Day 1", "Week 8 - Day 3", "Week 8 - Day 5",
				"Week 9 - Day 1", "Week 9 - Day 3", "Week 9 - Day 5",
				"Week 10 - Day 2", "Week 10 - Day 4",
				"Week 11 - Day 2", "Week 11 - Day 4",
				"Week 12 - Day 2", "Week 12 - Day 4" };
	}

	@Override
	protected Class<?>[] screens() {
		// Keep in step with titles(): entry i is the day that title i names, so index 14 is W8d1
		// for "Week 8 - Day 1".
		return new Class<?>[] {
				W1d2.class, W1d4.class,
				W2d2.class, W2d4.class,
				W3d2.class, W3d4.class,
				W4d2.class, W4d4.class,
				W5d2.class, W5d4.class,
				W6d2.class, W6d4.class,
				W7d2.class, W7d4.class,
				W8d1.class, W8d3.class, W8d5.class,
				W9d1.class, W9d3.class, W9d5.class,
				W10d2.class, W10d4.class,
				W11d2.class, W11d4.class,
				W12d2.class, W12d4.class };
	}
}
