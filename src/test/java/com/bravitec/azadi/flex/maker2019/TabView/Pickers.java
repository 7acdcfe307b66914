/*
 * Two static checks shared by the picker tests in this package: one reads a grid's adapter and
 * first cell, the other reads the activity's recorded result.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

/** What every picker test checks: the grid shows its gallery, and a tap hands the position back. */
class Pickers {

    /** Image 0 of each gallery is wider than the display, so FIT makes it width / divisor wide. */
    static void assertShows(GridView grid, int[] gallery, int divisor) {
        assertEquals(gallery.length, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        // Uses integer division, so a 320-pixel display with divisor 3 expects 106.
        int width = grid.getResources().getDisplayMetrics().widthPixels / divisor;
        assertEquals(width, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
    }

    static void assertPicked(Activity activity, int position) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The position comes back as a string extra, so 1 is compared as "1".
        assertEquals("" + position, shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }
}
