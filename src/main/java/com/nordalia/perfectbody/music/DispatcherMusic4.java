package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W1d4;

/**
 * The music item of week 1, day 4: with no day saved as paused last, it goes back to W1d4.
 */
public class DispatcherMusic4 extends DispatcherMusic {
	public DispatcherMusic4() {
		super(W1d4.class);
	}
}
