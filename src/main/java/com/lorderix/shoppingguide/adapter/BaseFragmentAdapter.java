/*
 * Hands a FragmentPagerAdapter two parallel lists that setData replaces together. The page count
 * follows the fragment list, so the title list must hold at least as many entries.
 */
package com.lorderix.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled pages for a pager and its tab strip; titles and fragments are paired by index.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    /**
     * Keeps the caller's lists rather than copies, then notifies the pager so it asks for the
     * count and pages again.
     */
    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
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
        return titles.get(position);
    }
}
