/*
 * Adds what a category goods page exposes to the goods-list contract: its host activity, category
 * id, loading layout, float number layout, cut line, sort-order radio group and order bar.
 */
package com.lorderix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * 分类商品
 */
public interface CategoryView extends GoodsListView {
    Activity getHostActivity();

    String getCategoryId();

    LinearLayout getLoadingLayout();

    LinearLayout getFloatBtnNumLayout();

    View getCutLineView();

    RadioGroup getOrderRadioGroup();

    LinearLayout getOrderLayout();
}
