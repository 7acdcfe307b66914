/*
 * Hosts a ViewPager of fragments from TabPagerAdapter under an action bar in tab mode, with a
 * banner ad above it. onCreate loads the banner and shows its container only while a network is
 * connected or connecting. It then links pager and tabs both ways: swiping selects the matching
 * tab, and selecting a tab moves the pager. Selecting the tab also records pager position 3
 * through PreferenceData.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.azadi.flex.maker2019.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PoetryActivity extends FragmentActivity {

    ActionBar actionBar;
    TabPagerAdapter poetryAdapter;
    ViewPager poetrypager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_poetry);
        // The AdView is created in code with the banner size and the unit id from
        // R.string.adMobId, then added to R.id.adlayout.
        LinearLayout adContainer = findViewById(R.id.adlayout);
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.adMobId));
        adContainer.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.

        adView.loadAd(adRequest);
        // Visibility is decided once, at creation. The ad loads either way, but its container is
        // hidden when there is no connection.
        if (isconnected()) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }


        poetryAdapter = new TabPagerAdapter(getSupportFragmentManager(), getApplicationContext());
        poetrypager = findViewById(R.id.pager);
        poetrypager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the action bar's selected tab in step when the user swipes between pages.
                actionBar = getActionBar();
                actionBar.setSelectedNavigationItem(position);

            }
        });

        poetrypager.setAdapter(poetryAdapter);

        actionBar = getActionBar();
        // Uses tab navigation with the title, logo, custom view and home icon all turned off,
        // leaving only the tabs.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        ActionBar.TabListener tabListener = new ActionBar.TabListener() {
            @Override
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
                poetrypager.setCurrentItem(tab.getPosition());
                // Stores 3 whichever tab was picked; selecting tab 0 still saves 3.
                PreferenceData.setPAGERposition(PoetryActivity.this, 3);
            }

            @Override
            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

            }

            @Override
            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

            }
        };

        // Only one tab is added, shown by an icon with no text.
        actionBar.addTab(actionBar.newTab().setIcon(R.drawable.header).setTabListener(tabListener));
    }

    /**
     * Returns true when an active network exists and is connected or connecting, and false when
     * there is none.
     */
    private boolean isconnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

}
