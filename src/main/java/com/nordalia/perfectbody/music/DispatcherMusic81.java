package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W8d1;

/**
 * The music item of week 8, day 1: with no day saved as paused last, it goes back to W8d1.
 */
public class DispatcherMusic81 extends DispatcherMusic {
	public DispatcherMusic81() {
		super(W8d1.class);
	}
}
