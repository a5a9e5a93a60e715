package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W2d2;

/**
 * The music item of week 2, day 2: with no day saved as paused last, it goes back to W2d2.
 */
public class DispatcherMusic22 extends DispatcherMusic {
	public DispatcherMusic22() {
		super(W2d2.class);
	}
}
