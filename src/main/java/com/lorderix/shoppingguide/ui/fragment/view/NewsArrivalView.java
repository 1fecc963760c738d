/*
 * Extends the goods-list contract with the host activity, the float counter's number layout, a
 * cut-line view and a hook that reloads the header.
 */
package com.lorderix.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 今日新品
 */
public interface NewsArrivalView extends GoodsListView {
    Activity getHostActivity();

    LinearLayout getFloatBtnNumLayout();

    View getCutLineView();

    /**
     * Loads the today tab's header again.
     */
    void refreshNewsHeader();
}
