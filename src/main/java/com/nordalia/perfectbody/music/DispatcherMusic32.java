package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W3d2;

/**
 * The music item of week 3, day 2: with no day saved as paused last, it goes back to W3d2.
 */
public class DispatcherMusic32 extends DispatcherMusic {
	public DispatcherMusic32() {
		super(W3d2.class);
	}
}
