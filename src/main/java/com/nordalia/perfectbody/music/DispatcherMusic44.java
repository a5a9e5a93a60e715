package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W4d4;

/**
 * The music item of week 4, day 4: with no day saved as paused last, it goes back to W4d4.
 */
public class DispatcherMusic44 extends DispatcherMusic {
	public DispatcherMusic44() {
		super(W4d4.class);
	}
}
