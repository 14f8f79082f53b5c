/*
 * Drives the app under Robolectric into a Galvinia game, selects the piece at (0,0), renders the
 * whole window into a bitmap and writes it as a PNG under target. The fixed 400x640 dp screen
 * keeps the image size the same on every run, and native graphics mode makes drawing produce real
 * pixels.
 */
package com.General;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h640dp")
public class AppScreenshot {
	@Test
	public void screenshot() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ui.click(activity, "Galvinia");
		Ui.click(activity, "Next");
		// Picks the first board in the grid; Play needs a chosen board before it works.
		Ui.click(activity, Ui.grid(activity).getChildAt(0));
		Ui.click(activity, "Play");
		Ui.tap(activity, 0, 0);
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		String path = new java.io.File("target/screenshot.png").getAbsolutePath();
		FileOutputStream out = new FileOutputStream(path);
		// PNG is lossless, so the quality argument has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot written to " + path);
	}
}
