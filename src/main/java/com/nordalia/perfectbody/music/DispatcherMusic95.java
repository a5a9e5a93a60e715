package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W9d5;

/**
 * The music item of week 9, day 5: with no day saved as paused last, it goes back to W9d5.
 */
public class DispatcherMusic95 extends DispatcherMusic {
	public DispatcherMusic95() {
		super(W9d5.class);
	}
}
