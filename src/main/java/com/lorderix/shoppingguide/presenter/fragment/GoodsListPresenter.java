package com.lorderix.shoppingguide.presenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorderix.shoppingguide.adapter.GoodsAdapter;
import com.lorderix.shoppingguide.ui.fragment.view.GoodsListView;
import com.lorderix.shoppingguide.util.HttpUtil;

import org.json.JSONObject;

/**
 * What every goods grid shares: loading from the server, the error layout with its reload button,
 * the end of a refresh, and the float counter with to-top.
 */
public class GoodsListPresenter {
    protected final GoodsAdapter adapter = new GoodsAdapter();
    private final GoodsListView view;
    /**
     * The counter follows the first visible item, 1-based: first visible index 0 shows 1.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updatePosition(view.getLayoutManager().findFirstVisibleItemPosition() + 1);
        }
    };

    public GoodsListPresenter(GoodsListView view) {
        this.view = view;
    }

    /**
     * Shows the position (1 for the first item) beside the total. The float button shows once the
     * first screen is scrolled off and hides at the top; its to-top part scrolls this list back.
     */
    public void updatePosition(int position) {
        view.getFloatBtnNumCurrent().setText(String.valueOf(position));
        // With 6 items on screen, position 7 shows the button and position 6 hides it. At least 1,
        // so the first item never shows it.
        boolean scrolledOff = position > Math.max(1, view.getLayoutManager().getChildCount());
        view.getFloatBtnLayout().setVisibility(scrolledOff ? View.VISIBLE : View.GONE);
        // The listener is set again on each update; the latest one always scrolls this list.
        view.getFloatBtnToTopLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerView().scrollToPosition(0);
            }
        });
    }

    /**
     * Lists the goods that the query asks for, with their total; on a failure the error layout
     * shows and its button asks again.
     */
    public void loadGoods(final String query) {
        HttpUtil.get("goods?" + query, new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The page's views are gone once it was destroyed while loading.
                if (view.getRecyclerView() == null) {
                    return;
                }
                view.getErrorLayout().setVisibility(View.GONE);
                // The adapter goes on the list only on the first success. Later loads just swap
                // the data, so scroll listeners do not pile up.
                adapter.setGoods(result.optJSONArray("goods"));
                if (view.getRecyclerView().getAdapter() == null) {
                    view.getRecyclerView().setAdapter(adapter);
                    view.getRecyclerView().addOnScrollListener(scrollListener);
                }
                // The total comes from the server's count, not the number of goods returned; a
                // missing total shows 0.
                view.getFloatBtnNumTotal().setText(String.valueOf(result.optInt("total")));
                onLoaded();
            }

            @Override
            public void onFailure() {
                if (view.getRecyclerView() == null) {
                    return;
                }
                view.getErrorLayout().setVisibility(View.VISIBLE);
                // Each failure replaces the listener, and it repeats this same query.
                view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getErrorLayout().setVisibility(View.GONE);
                        loadGoods(query);
                    }
                });
                // Called on both outcomes, so a refresh always ends.
                onLoaded();
            }
        });
    }

    /**
     * Ends a running pull-to-refresh.
     */
    protected void onLoaded() {
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}
