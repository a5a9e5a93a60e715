package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W8d5;

/**
 * The music item of week 8, day 5: with no day saved as paused last, it goes back to W8d5.
 */
public class DispatcherMusic85 extends DispatcherMusic {
	public DispatcherMusic85() {
		super(W8d5.class);
	}
}
