/*
 * Launcher.launch is shared with AppTest, so both suites start the activity that the manifest
 * marks as launcher. The start test then renders that activity with native graphics.
 */
package com.k.a.demo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does a phone launcher's part under Robolectric. It resolves the app's MAIN/LAUNCHER
 * activity from the manifest, starts it, prints its name and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	/**
	 * If no MAIN/LAUNCHER activity resolves, resolveActivity gives null and this fails with a
	 * NullPointerException.
	 */
	static Activity launch() throws ClassNotFoundException {
		// setPackage limits resolution to this app, so launcher activities of other packages can't
		// match.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.k.a.demo");
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0).activityInfo;
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
		// Passing the main intent lets the activity's getIntent see the launcher intent.
		return Robolectric.buildActivity(type, main).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println("Started " + activity.getClass().getName());
		View decor = activity.getWindow().getDecorView();
		// The decor view is already laid out after setup; a zero width or height would make
		// createBitmap throw IllegalArgumentException.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target folder must exist or
		// FileOutputStream throws. PNG is lossless, so the quality value 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
