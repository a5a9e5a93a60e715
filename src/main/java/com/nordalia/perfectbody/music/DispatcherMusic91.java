package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W9d1;

/**
 * The music item of week 9, day 1: with no day saved as paused last, it goes back to W9d1.
 */
public class DispatcherMusic91 extends DispatcherMusic {
	public DispatcherMusic91() {
		super(W9d1.class);
	}
}
