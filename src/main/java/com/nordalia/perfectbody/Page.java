package com.nordalia.perfectbody;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A page of a pager: inflates its own layout, whose root is a LinearLayout, the way tips.Tip1 does.
 */
public class Page extends Fragment {
	private final int layout;

	protected Page(int layout) {
		this.layout = layout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (container == null) {
			return null;
		}
		return (LinearLayout) inflater.inflate(layout, container, false);
	}
}
