package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W6d4;

/**
 * The music item of week 6, day 4: with no day saved as paused last, it goes back to W6d4.
 */
public class DispatcherMusic64 extends DispatcherMusic {
	public DispatcherMusic64() {
		super(W6d4.class);
	}
}
