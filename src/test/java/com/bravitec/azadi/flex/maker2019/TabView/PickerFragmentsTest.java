/*
 * Robolectric tests of the picker fragments, each hosted in one FragmentActivity. A fragment is
 * either added straight into the content view or built by a pager adapter inside a ViewPager.
 * Every test checks the grid through Pickers, taps cell 1 and expects that position back as the
 * result. The ad tests swap in LoadedAd and fire its callbacks by hand, checking that a shown ad
 * holds the answer back until it is dismissed or fails to show.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.azadi.flex.maker2019.R;
import com.bravitec.azadi.flex.maker2019.constant.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentsTest {

    /**
     * JUnit makes a new instance for each test, so every test hosts its fragment in a freshly
     * set-up activity.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** An interstitial that is loaded: show() only records the host, as a real one shows later. */
    static class LoadedAd extends InterstitialAd {
        /**
         * Recorded so a test can assert which activity the ad was shown on and then fire its
         * callbacks itself.
         */
        Activity shownOn;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    private GridView add(Fragment fragment) {
        // commitNow runs the transaction at once, so the fragment's grid exists when findViewById
        // looks for it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(R.id.gridView);
    }

    private GridView inPager(boolean salogan) {
        ViewPager pager = new ViewPager(host);
        // A FragmentPagerAdapter places its page fragments by the pager's ID, so the pager needs
        // an ID before the adapter is set.
        pager.setId(R.id.pager);
        host.setContentView(pager);
        pager.setAdapter(salogan ? new SaloganPagerAdapter(host.getSupportFragmentManager(), host)
                : new TabImagePagerAdapter(host.getSupportFragmentManager(), host));
        // Runs the queued layout and fragment work; without it no page is built and no grid is
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.gridView);
    }

    private void pick(GridView grid, int position) {
        // A null view and id 0 are enough here, because the listener only needs the position.
        grid.performItemClick(null, position, 0);
        Pickers.assertPicked(host, position);
    }

    @Test
    public void sadGalleryPicker() {
        GridView grid = add(new OneFragment());
        Pickers.assertShows(grid, Constant.sadGallery, 2);
        pick(grid, 1);
    }

    @Test
    public void lovePoetryPicker() {
        GridView grid = add(new SeconddFragment());
        Pickers.assertShows(grid, Constant.lovepoetry, 3);
        pick(grid, 1);
    }

    @Test
    public void romanticPoetryPicker() {
        GridView grid = add(new ThirdFragment());
        Pickers.assertShows(grid, Constant.romanticpoetry, 3);
        pick(grid, 1);
    }

    @Test
    public void backgroundPickerRequestsAnAdAndWithoutOneAnswersAtOnce() {
        // This ad is placed before the pager builds the fragment, yet pick expects an answer at
        // once. So the fragment's setup must leave no loaded ad behind, and in the stub every load
        // fails.
        FourFragment.mInterstitialAd = new LoadedAd();
        GridView grid = inPager(false);
        Pickers.assertShows(grid, Constant.friendshipGallery, 2);
        pick(grid, 1);
    }

    @Test
    public void sloganPickerWithoutAnAd() {
        GridView grid = inPager(true);
        Pickers.assertShows(grid, Constant.saloganarray, 3);
        pick(grid, 1);
    }

    @Test
    public void backgroundPickerShowsALoadedAdAndAnswersWhenItIsDismissed() {
        GridView grid = inPager(false);
        LoadedAd ad = new LoadedAd();
        // Set after the fragment exists, so the ad stays in place and the tap goes through it.
        FourFragment.mInterstitialAd = ad;
        grid.performItemClick(null, 1, 0);
        assertSame(host, ad.shownOn);
        // The answer waits for the ad, so the activity is not finishing yet.
        assertFalse(host.isFinishing());
        // Plays the callbacks in the order the SDK sends them, shown and then dismissed.
        ad.callback.onAdShowedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        Pickers.assertPicked(host, 1);
    }

    @Test
    public void sloganPickerAnswersWhenALoadedAdFailsToShow() throws Exception {
        GridView grid = inPager(true);
        LoadedAd ad = new LoadedAd();
        // SaloganFragment keeps its ad per instance, not in a static like FourFragment, so the ad
        // is set on the live page by reflection. get(0) assumes that page is the first fragment
        // the manager holds.
        java.lang.reflect.Field field = SaloganFragment.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        field.set(host.getSupportFragmentManager().getFragments().get(0), ad);
        grid.performItemClick(null, 1, 0);
        assertSame(host, ad.shownOn);
        assertFalse(host.isFinishing());
        ad.callback.onAdFailedToShowFullScreenContent(new AdError("test"));
        Pickers.assertPicked(host, 1);
    }
}
