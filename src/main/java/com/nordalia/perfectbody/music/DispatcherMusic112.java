package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W11d2;

/**
 * The music item of week 11, day 2: with no day saved as paused last, it goes back to W11d2.
 */
public class DispatcherMusic112 extends DispatcherMusic {
	public DispatcherMusic112() {
		super(W11d2.class);
	}
}
