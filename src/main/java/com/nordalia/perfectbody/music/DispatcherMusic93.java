package com.nordalia.perfectbody.music;

import com.nordalia.perfectbody.routine.W9d3;

/**
 * The music item of week 9, day 3: with no day saved as paused last, it goes back to W9d3.
 */
public class DispatcherMusic93 extends DispatcherMusic {
	public DispatcherMusic93() {
		super(W9d3.class);
	}
}
