package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W11d4;

/**
 * The music item of week 11, day 4: with no day saved as paused last, it goes back to W11d4.
 */
public class DispatcherMusic114 extends DispatcherMusic {
	public DispatcherMusic114() {
		super(W11d4.class);
	}
}
