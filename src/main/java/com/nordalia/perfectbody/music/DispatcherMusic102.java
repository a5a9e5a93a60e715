package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W10d2;

/**
 * The music item of week 10, day 2: with no day saved as paused last, it goes back to W10d2.
 */
public class DispatcherMusic102 extends DispatcherMusic {
	public DispatcherMusic102() {
		super(W10d2.class);
	}
}
