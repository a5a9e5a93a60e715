package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, the host here: launches MainActivity, or the Activity whose
 * class -Dapp.activity names, prints the texts on its screen and saves a PNG of it under target/.
 * Run it as the README says; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		String name = System.getProperty("app.activity", MainActivity.class.getName());
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		Activity activity = Screens.start(intent);
		ShadowLooper.idleMainLooper();

		View screen = activity.getWindow().getDecorView();
		System.out.println("== " + name);
		for (String text : Screens.texts(screen)) {
			System.out.println(text);
		}

		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target", activity.getClass().getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen saved to " + png);
	}
}
