package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W6d2;

/**
 * The music item of week 6, day 2: with no day saved as paused last, it goes back to W6d2.
 */
public class DispatcherMusic62 extends DispatcherMusic {
	public DispatcherMusic62() {
		super(W6d2.class);
	}
}
