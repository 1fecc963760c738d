/*
 * Loads the newest goods through the shared list loading. Only a pull-to-refresh also refreshes
 * the header.
 */
package com.lorderix.shoppingguide.presenter.fragment;

import com.lorderix.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lorderix.shoppingguide.ui.fragment.view.NewsArrivalView;

public class NewsArrivalPresenterImpl extends GoodsListPresenter implements NewsArrivalPresenter {
    private final NewsArrivalView view;

    public NewsArrivalPresenterImpl(NewsArrivalView view) {
        super(view);
        this.view = view;
    }

    /**
     * 最新商品；下拉刷新时也刷新今日新鲜的头部
     */
    @Override
    public void loadNewsArrival() {
        // Checked before loading starts, because onLoaded clears the refreshing state when the
        // request ends.
        if (view.getSwipeToLoadLayout().isRefreshing()) {
            view.refreshNewsHeader();
        }
        loadGoods("order=latest");
    }
}
