package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W8d3;

/**
 * The music item of week 8, day 3: with no day saved as paused last, it goes back to W8d3.
 */
public class DispatcherMusic83 extends DispatcherMusic {
	public DispatcherMusic83() {
		super(W8d3.class);
	}
}
