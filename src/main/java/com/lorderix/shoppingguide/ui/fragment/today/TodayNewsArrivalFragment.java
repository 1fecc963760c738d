/*
 * Shows new arrivals in a two-column grid with pull-to-refresh and an error panel; a
 * NewsArrivalPresenterImpl does the fetching and reads the widgets back through the
 * NewsArrivalView getters. inflateLayout sets rootView, onCreateView binds the views, and
 * initViews sets up the grid, marks the fragment prepared and calls loadData before registering
 * the refresh listener. The first load and a refresh both call loadNewsArrival with no reset step.
 * refreshNewsHeader forwards to IndexTodayNewsFragment's static loadTodayData. The page-change and
 * item-click callbacks are empty.
 */
package com.lorderix.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lorderix.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.lorderix.shoppingguide.ui.fragment.view.NewsArrivalView;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lorderix.shoppingguide.util.SpaceItemDecoration;

/**
 * Fragment showing new arrivals in a two-column grid; floating-button and cut-line views come from
 * static IndexTodayNewsFragment accessors.
 */
public class TodayNewsArrivalFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        NewsArrivalView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Created in initViews. It is read by loadData's else branch and handed out by
     * getLayoutManager.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Set by initPresenter. loadData and onRefresh dereference it without a check.
     */
    private NewsArrivalPresenter presenter;

    public TodayNewsArrivalFragment() {
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike TodayCategoryFragment, this fragment reads no arguments, so it can be created
        // without a Bundle.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    protected void initViews() {
        recyclerNewsArrival.setHasFixedSize(true);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
//        设置自定义间距
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));

        // loadData runs before setOnRefreshListener below, so the initial load starts before
        // pull-to-refresh is wired up.
        isPrepared = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // The position starts at 1; the else branch replaces it when the grid already has an
            // adapter.
            presenter.updatePosition(1);

            // A null adapter marks the first load. Once an adapter is set, coming back here only
            // refreshes the position and does not fetch again.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadNewsArrival();
            } else {
                // findFirstVisibleItemPosition is zero-based, so item 3 at the top gives position
                // 4. With nothing visible it returns -1, and the position becomes 0.
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition() + 1);
            }
        }
    }

    @Override
    public void initPresenter() {
        this.presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // These views come from static accessors on IndexTodayNewsFragment, not from an instance
        // as in TodayCategoryFragment.
        return IndexTodayNewsFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return IndexTodayNewsFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return IndexTodayNewsFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }

    @Override
    public View getCutLineView() {
        return IndexTodayNewsFragment.getCutLineView();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void refreshNewsHeader() {
        // Reloads the header data held by IndexTodayNewsFragment through its static method.
        IndexTodayNewsFragment.loadTodayData();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class returns, which is expected to be the rootView set in
        // inflateLayout.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The ViewPager page callbacks are empty, so page changes have no effect here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onRefresh() {
        // A refresh goes straight to loadNewsArrival, the same call as the first load, with no
        // list reset beforehand.
        presenter.loadNewsArrival();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound field is null. getRecyclerView, getErrorLayout and the other
        // view getters then return null until the view is bound again.
        ButterKnife.unbind(this);
    }

    /**
     * Item clicks through this listener do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
