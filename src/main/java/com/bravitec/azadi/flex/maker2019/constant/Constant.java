/*
 * Static data for the picker screens: three preference key names, a fixed two-drawable array for
 * each gallery, and a thumbnail scaler that shrinks or crops a bitmap to a box without stretching
 * it.
 */
package com.bravitec.azadi.flex.maker2019.constant;

import android.graphics.Bitmap;

import com.bravitec.azadi.flex.maker2019.R;
import com.bravitec.azadi.flex.maker2019.TabView.ScalingUtilities;

/**
 * Preference keys, the drawables of each picker's grid, and the thumbnail scaling the pickers use.
 */
public class Constant {

    public static final String POSITION = "position";
    public static final String IMAGEPOSITION = "imageposition";
    public static final String BannerPOSITION = "bannerposition";

    public static int[] friendshipGallery = {R.drawable.friendship_1, R.drawable.friendship_2};
    public static int[] friendshippoetry = {R.drawable.friendship_poetry_1, R.drawable.friendship_poetry_2};
    public static int[] sadGallery = {R.drawable.sad_1, R.drawable.sad_2};
    public static int[] lovepoetry = {R.drawable.love_poetry_1, R.drawable.love_poetry_2};
    public static int[] romanticpoetry = {R.drawable.romantic_poetry_1, R.drawable.romantic_poetry_2};
    public static int[] saloganarray = {R.drawable.salogan_1, R.drawable.salogan_2};

    /**
     * FIT scales the whole bitmap to fit inside width x height; CROP fills width x height and cuts
     * off the overflow evenly from both sides. Either way the aspect is kept.
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap, ScalingUtilities.ScalingLogic scalingLogic, int width, int height) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        // Compares the two aspect ratios by cross-multiplying in long, so no int product can
        // overflow, and equal ratios count as not wider. For example, a 300x100 source and a 60x60
        // box give 18000 > 6000, so the source is wider.
        boolean wider = (long) srcWidth * height > (long) width * srcHeight;
        if (scalingLogic == ScalingUtilities.ScalingLogic.FIT) {
            if (wider) {
                // The width is pinned to the box and the height follows the ratio: 100*60/300
                // gives a 60x20 result.
                return Bitmap.createScaledBitmap(bitmap, width, Math.round((float) srcHeight * width / srcWidth), true);
            }
            return Bitmap.createScaledBitmap(bitmap, Math.round((float) srcWidth * height / srcHeight), height, true);
        }
        if (wider) {
            // Keeps a centred strip with the box's ratio. For 300x100 into 60x60, cropWidth is 100
            // starting at x 100, which is the middle third. An odd leftover pixel is dropped on
            // the right.
            int cropWidth = Math.round((float) srcHeight * width / height);
            bitmap = Bitmap.createBitmap(bitmap, (srcWidth - cropWidth) / 2, 0, cropWidth, srcHeight);
        } else {
            int cropHeight = Math.round((float) srcWidth * height / width);
            bitmap = Bitmap.createBitmap(bitmap, 0, (srcHeight - cropHeight) / 2, srcWidth, cropHeight);
        }
        // The crop already has the box's ratio up to rounding, so this scale barely stretches. The
        // width and height must be positive.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
