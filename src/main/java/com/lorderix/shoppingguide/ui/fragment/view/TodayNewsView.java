/*
 * Lets other code reach the today page's parts: its host activity, itself as a BaseFragment, the
 * title logo, the hot-search text, the pager with its tab strip, the error-reload layout and a
 * grid.
 */
package com.lorderix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 今日新鲜首页
 */
public interface TodayNewsView {
    Activity getHostActivity();

    BaseFragment asBaseFragment();

    LinearLayout getTitleLogoLayout();

    ImageView getTitleLogoView();

    TextView getHotSearchDescView();

    HackyViewPager getViewPager();

    SmartTabLayout getSmartTabLayout();

    LinearLayout getErrorReloadLayout();

    GridView getDeployGrid();
}
