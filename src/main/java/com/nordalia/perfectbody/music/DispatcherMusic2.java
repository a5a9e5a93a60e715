package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W1d2;

/**
 * The music item of week 1, day 2: with no day saved as paused last, it goes back to W1d2.
 */
public class DispatcherMusic2 extends DispatcherMusic {
	public DispatcherMusic2() {
		super(W1d2.class);
	}
}
