/*
 * Supplies a one-page pager with a new FourthFragment at position 0. getCount returns 1, so the
 * pager only asks for that index; getItem returns null for any other.
 */
package com.bravitec.azadi.flex.maker2019.TabView;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {


    Context context;
    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:

                fragment = new FourthFragment();

                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {

        return 1;
    }
}
