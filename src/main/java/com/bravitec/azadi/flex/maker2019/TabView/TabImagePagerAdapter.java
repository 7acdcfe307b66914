/*
 * Supplies a one-page pager whose only page is a new FourFragment. getCount returns 1, and unlike
 * the other pager adapters here, the default branch of getItem also builds a FourFragment, so
 * getItem never returns null.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabImagePagerAdapter extends FragmentStatePagerAdapter {


    Context context;
    public TabImagePagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;

    }


    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new FourFragment();

                break;
            default:
                fragment = new FourFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {

        return 1;
    }
}
