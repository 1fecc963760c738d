package com.lorderix.shoppingguide.ui.fragment.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * A goods grid with pull-to-refresh, an error layout and the float counter of its index page.
 */
public interface GoodsListView {
    RecyclerView getRecyclerView();

    /**
     * The float counter's current field shows this manager's first visible position plus one.
     */
    GridLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * Shown in place of the list when a load or refresh fails. The reload button tries again.
     */
    LinearLayout getErrorLayout();

    Button getReloadButton();

    /**
     * The float button.
     */
    RelativeLayout getFloatBtnLayout();

    /**
     * The float counter's current position.
     */
    TextView getFloatBtnNumCurrent();

    /**
     * The float counter's total.
     */
    TextView getFloatBtnNumTotal();

    /**
     * The float button's to-top part.
     */
    LinearLayout getFloatBtnToTopLayout();
}
