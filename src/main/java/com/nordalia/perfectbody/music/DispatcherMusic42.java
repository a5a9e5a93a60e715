package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W4d2;

/**
 * The music item of week 4, day 2: with no day saved as paused last, it goes back to W4d2.
 */
public class DispatcherMusic42 extends DispatcherMusic {
	public DispatcherMusic42() {
		super(W4d2.class);
	}
}
