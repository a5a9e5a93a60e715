package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W10d4;

/**
 * The music item of week 10, day 4: with no day saved as paused last, it goes back to W10d4.
 */
public class DispatcherMusic104 extends DispatcherMusic {
	public DispatcherMusic104() {
		super(W10d4.class);
	}
}
