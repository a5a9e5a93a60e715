package com.nordalia.perfectbody.music;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Opened by a training day's "music" menu item: starts the device's music player, then goes back
 * to the training day that paused last (its class name is saved under "lastActivity" in the
 * "LAST_ACTIVITY" preferences by every day screen's onPause) or, when none is saved, to the day
 * that the subclass names, and finishes.
 */
public abstract class DispatcherMusic extends Activity {

	private final Class<? extends Activity> day;

	protected DispatcherMusic(Class<? extends Activity> day) {
		this.day = day;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No music player is installed", Toast.LENGTH_SHORT).show();
		}

		String last = getSharedPreferences("LAST_ACTIVITY", MODE_PRIVATE).getString("lastActivity", null);
		if (last != null) {
			startActivity(new Intent().setClassName(this, last));
		} else {
			startActivity(new Intent(this, day));
		}
		finish();
	}
}
