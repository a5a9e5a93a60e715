package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W5d2;

/**
 * The music item of week 5, day 2: with no day saved as paused last, it goes back to W5d2.
 */
public class DispatcherMusic52 extends DispatcherMusic {
	public DispatcherMusic52() {
		super(W5d2.class);
	}
}
