package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W12d2;

/**
 * The music item of week 12, day 2: with no day saved as paused last, it goes back to W12d2.
 */
public class DispatcherMusic122 extends DispatcherMusic {
	public DispatcherMusic122() {
		super(W12d2.class);
	}
}
