/*
 * Builds the chosen activity with native graphics and pumps the main looper for about three
 * seconds so posted and delayed work can settle. It then draws the decor view into an ARGB bitmap
 * and saves it as a PNG.
 */
package com.fendano.photopuzzle;

import android.app.Activity;
import android.graphics.*;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: Robolectric hosts -Dactivity (default Main); a picture goes to target/NAME.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Class<?> type = Class.forName(System.getProperty("activity", Main.class.getName()));
		View window = Robolectric.buildActivity((Class<Activity>) type).setup().get().getWindow().getDecorView();
		// Thirty passes of 100 ms each, idling the looper after every sleep so timed callbacks
		// fire before the picture is taken.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The target folder must already exist, because FileOutputStream does not create
		// directories.
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + type.getSimpleName() + ".png"));
	}
}
