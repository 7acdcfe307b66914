/*
 * Checks that the three PreferenceData positions read 0 before they are set and that, once set to
 * distinct values, each returns its own, so no two share a key.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceDataTest {

    @Test
    public void positionsAreKeptApartAndZeroWhileNeverSet() {
        Context context = RuntimeEnvironment.getApplication();
        // Relies on Robolectric giving each test fresh preferences; a value left over from another
        // test would break these zeros.
        assertEquals(0, PreferenceData.getPAGERposition(context));
        assertEquals(0, PreferenceData.getIMAGEPOS(context));
        assertEquals(0, PreferenceData.getBannerPos(context));

        PreferenceData.setPAGERposition(context, 3);
        PreferenceData.setIMAGEPOS(context, 5);
        PreferenceData.setBannerPos(context, 7);

        assertEquals(3, PreferenceData.getPAGERposition(context));
        assertEquals(5, PreferenceData.getIMAGEPOS(context));
        assertEquals(7, PreferenceData.getBannerPos(context));
    }
}
