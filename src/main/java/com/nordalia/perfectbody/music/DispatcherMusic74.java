package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W7d4;

/**
 * The music item of week 7, day 4: with no day saved as paused last, it goes back to W7d4.
 */
public class DispatcherMusic74 extends DispatcherMusic {
	public DispatcherMusic74() {
		super(W7d4.class);
	}
}
