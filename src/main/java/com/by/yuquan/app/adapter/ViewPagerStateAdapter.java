/*
 * Feeds a ViewPager from two lists the caller owns, kept by reference, with one fragment and one
 * title per index. As a FragmentStatePagerAdapter, it may destroy pages that leave the offscreen
 * range, keep only their saved state, and later ask getItem for them again.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages over the given fragments, titled by the given strings.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<BaseFragment> fragments;
    private final ArrayList<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or this throws for the extra
        // positions.
        return titles.get(position);
    }
}
