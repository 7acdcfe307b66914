/*
 * Builds PoetryActivity, lets the main looper idle so layout finishes, draws the decor view into
 * an ARGB bitmap and saves it as a PNG. The qualifiers fix a 360x640 dp screen at xhdpi, twice
 * mdpi, so the window draws at up to 720x1280 pixels.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, through the manifest's launcher activity, and writes a picture
 * of its window to target/poetry.png. Not a test: the plain test run leaves it out (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PoetryStart {

    @Test
    public void start() throws Exception {
        PoetryActivity activity = Robolectric.buildActivity(PoetryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // Depends on the idle above, because a zero width or height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        File file = new File("target/poetry.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PoetryActivity's window: " + file);
    }
}
