/*
 * Pages a ViewPager through a fixed list of Fragments, one page per element in list order.
 */
package com.example.hasee.myapplication.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器：一页一个 Fragment，顺序与传入的集合相同
 */
public class VpAdapter extends FragmentPagerAdapter {
    /**
     * The list is held as given; getCount and getItem read it on each call.
     */
    private List<Fragment> fragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
