package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W3d4;

/**
 * The music item of week 3, day 4: with no day saved as paused last, it goes back to W3d4.
 */
public class DispatcherMusic34 extends DispatcherMusic {
	public DispatcherMusic34() {
		super(W3d4.class);
	}
}
