package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W2d4;

/**
 * The music item of week 2, day 4: with no day saved as paused last, it goes back to W2d4.
 */
public class DispatcherMusic24 extends DispatcherMusic {
	public DispatcherMusic24() {
		super(W2d4.class);
	}
}
