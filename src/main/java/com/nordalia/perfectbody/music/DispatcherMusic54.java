package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W5d4;

/**
 * The music item of week 5, day 4: with no day saved as paused last, it goes back to W5d4.
 */
public class DispatcherMusic54 extends DispatcherMusic {
	public DispatcherMusic54() {
		super(W5d4.class);
	}
}
