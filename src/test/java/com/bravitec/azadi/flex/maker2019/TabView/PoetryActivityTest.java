/*
 * Launches PoetryActivity under Robolectric and checks its tab bar, the pager position it stores,
 * the ad container and the picker grid. A second test removes the network first and expects the ad
 * container to be gone.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import com.bravitec.azadi.flex.maker2019.R;
import com.bravitec.azadi.flex.maker2019.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoetryActivityTest {

    @Test
    public void poetryPickerHandsTheTappedPositionBack() {
        PoetryActivity activity = Robolectric.buildActivity(PoetryActivity.class).setup().get();

        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(1, actionBar.getTabCount());
        // Setting up the activity stores 3 as the pager position, which is read back through
        // PreferenceData.
        assertEquals(3, PreferenceData.getPAGERposition(activity));
        // Robolectric's default connectivity reports an active network, so the ad container is
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adlayout).getVisibility());

        GridView grid = activity.findViewById(R.id.gridView);
        Pickers.assertShows(grid, Constant.friendshippoetry, 3);
        grid.performItemClick(null, 1, 0);
        Pickers.assertPicked(activity, 1);
    }

    @Test
    public void adContainerIsGoneWithoutANetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // This must run before the activity is built, because the container's visibility is
        // expected to be settled by setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        PoetryActivity activity = Robolectric.buildActivity(PoetryActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.adlayout).getVisibility());
    }
}
