package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W12d4;

/**
 * The music item of week 12, day 4: with no day saved as paused last, it goes back to W12d4.
 */
public class DispatcherMusic124 extends DispatcherMusic {
	public DispatcherMusic124() {
		super(W12d4.class);
	}
}
