package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W7d2;

/**
 * The music item of week 7, day 2: with no day saved as paused last, it goes back to W7d2.
 */
public class DispatcherMusic72 extends DispatcherMusic {
	public DispatcherMusic72() {
		super(W7d2.class);
	}
}
