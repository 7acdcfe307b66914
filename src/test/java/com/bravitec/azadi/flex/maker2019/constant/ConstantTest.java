/*
 * Checks the output sizes of createScaledBitmap for FIT and CROP, and uses coloured stripes to see
 * which part of the image each mode keeps. Native graphics mode makes the pixels real.
 */
package com.bravitec.azadi.flex.maker2019.constant;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bravitec.azadi.flex.maker2019.TabView.ScalingUtilities.ScalingLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstantTest {

    /** Three equal stripes, red, green and blue, across the long side. */
    private static Bitmap stripes(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The index is 3 * position / long side, giving 0 to 2. At x 150 of 300 it is 1,
                // which is green.
                bitmap.setPixel(x, y, colors[3 * (width > height ? x : y) / Math.max(width, height)]);
            }
        }
        return bitmap;
    }

    private static void assertScaled(Bitmap bitmap, int width, int height) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void fitScalesTheWholeImageInsideTheBox() {
        assertScaled(Constant.createScaledBitmap(stripes(300, 100), ScalingLogic.FIT, 60, 60), 60, 20);
        // A 100x300 source into 60x60 is not wider, so the height is pinned and the width is
        // 100*60/300 = 20. Each stripe then spans 20 rows.
        Bitmap tall = Constant.createScaledBitmap(stripes(100, 300), ScalingLogic.FIT, 60, 60);
        assertScaled(tall, 20, 60);
        assertEquals(Color.RED, tall.getPixel(10, 2));
        assertEquals(Color.BLUE, tall.getPixel(10, 57));
    }

    @Test
    public void cropFillsTheBoxAndCutsTheOverflowOff() {
        // The crop keeps x 100 to 199, the green middle, so both edges are green.
        Bitmap wide = Constant.createScaledBitmap(stripes(300, 100), ScalingLogic.CROP, 60, 60);
        assertScaled(wide, 60, 60);
        assertEquals(Color.GREEN, wide.getPixel(0, 30));
        assertEquals(Color.GREEN, wide.getPixel(59, 30));
        // Not wider, so cropHeight is 100*60/30 = 200 starting at y 50. That keeps rows 50 to 249,
        // so red still starts the image and blue ends it.
        Bitmap tall = Constant.createScaledBitmap(stripes(100, 300), ScalingLogic.CROP, 30, 60);
        assertScaled(tall, 30, 60);
        assertEquals(Color.RED, tall.getPixel(15, 0));
        assertEquals(Color.BLUE, tall.getPixel(15, 59));
    }
}
