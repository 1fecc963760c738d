/*
 * Lists goods up to a price cap in a two-column grid, with a GoodsListPresenter doing the loading
 * and this fragment serving as its view. The float counter and to-top views come from
 * IndexNineNineFragment's static getters, so every page of that tab shares them. Loading runs only
 * when the page is both visible and prepared.
 */
package com.lorderix.shoppingguide.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.GoodsListPresenter;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lorderix.shoppingguide.ui.fragment.view.GoodsListView;
import com.lorderix.shoppingguide.util.SpaceItemDecoration;

/**
 * 9块9 的一页：列出价格不高于标签上价格的商品
 */
public class NineNineListFragment extends BaseFragment implements OnRefreshListener, GoodsListView {
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private LinearLayout errorLayout;
    private Button reloadButton;
    private GridLayoutManager gridLayoutManager;
    /**
     * Created in onCreate through initPresenter, before any view exists, and kept across view
     * rebuilds.
     */
    private GoodsListPresenter presenter;

    /**
     * The tag is the tab's name, which states the price cap, such as "9.9包邮".
     */
    public static NineNineListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.linear_error_reload);
        reloadButton = (Button) rootView.findViewById(R.id.btn_error_reload);
    }

    @Override
    protected void initViews() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10002, 8));
        swipeToLoadLayout.setOnRefreshListener(this);
        // Set before loadData so the first load can run if the page is already visible.
        isPrepared = true;
        loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsListPresenter(this);
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // Resetting to 1 first also hides the float button, since 1 never exceeds max(1,
            // visible rows).
            presenter.updatePosition(1);
            // The presenter sets the adapter only on success, so a null adapter means this view
            // has no successful load yet. A failed first load is therefore retried the next time
            // the page shows.
            if (recyclerView.getAdapter() == null) {
                onRefresh();
            } else {
                // Otherwise the shared counter is brought back to this page's own scroll position.
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition() + 1);
            }
        }
    }

    /**
     * The tab's float views are cleared with this view, so a load that ends later stops at the
     * presenter's check of the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
    }

    @Override
    public void onRefresh() {
        // Everything but digits and dots is stripped from the tag, so "9.9包邮" sends
        // "max_price=9.9".
        presenter.loadGoods("max_price=" + getArguments().getString("tag").replaceAll("[^0-9.]", ""));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return errorLayout;
    }

    @Override
    public Button getReloadButton() {
        return reloadButton;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The presenter sets the to-top click on this shared layout on every position update, so
        // it scrolls the page that updated last.
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }
}
