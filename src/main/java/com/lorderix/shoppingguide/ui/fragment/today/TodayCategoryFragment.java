/*
 * Shows one goods category as a two-column grid with pull-to-refresh, sort radio buttons, and
 * error and loading panels; a CategoryPresenterImpl does the fetching. inflateLayout sets rootView
 * and reads the category id, onCreateView binds the views, and initViews sets up the grid, marks
 * the fragment prepared and calls loadData. The presenter reaches the widgets through the
 * CategoryView getters. Its floating-button and cut-line views come from a separate
 * IndexTodayNewsFragment instance. The first load and a pull-to-refresh both reset the list and
 * prepare before loading, and differ only in the load mode passed.
 */
package com.lorderix.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.lorderix.shoppingguide.presenter.fragment.CategoryPresenterImpl;
import com.lorderix.shoppingguide.ui.fragment.view.CategoryView;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lorderix.shoppingguide.ui.widget.BetterRecyclerView;
import com.lorderix.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment implements
        OnRefreshListener, OnItemClickListener, CategoryView {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Created in initViews. It is read by loadData's else branch and handed out by
     * getLayoutManager.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Null until initPresenter runs. loadData and onRefresh dereference it without a check.
     */
    private CategoryPresenter presenter;

    /**
     * A separate IndexTodayNewsFragment instance whose floating-button and cut-line views this
     * fragment hands to the presenter.
     */
    IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();
    /**
     * Stays empty when the arguments carry no cid or an empty one; getCategoryId returns whatever
     * ends up here.
     */
    private String categoryId = "";

    public TodayCategoryFragment() {
    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // getArguments() is null for a fragment created without a Bundle. Callers must therefore
        // set arguments, with the string key cid, before the layout is inflated.
        String cid = getArguments().getString("cid");
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing key keeps
        // the default value.
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        Log.e("tabName------------>>>", "cid" + categoryId);

    }

    @Override
    protected void initViews() {
        // Tells the recycler that changes to its items do not change the recycler's own size.
        recyclerGoodsList.setHasFixedSize(true);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
//        设置自定义间距
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));

        // The refresh listener is registered before the first loadData, so onRefresh can fire as
        // soon as setup ends.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // isPrepared is set before loadData so that its gate can pass. If isVisibleToUser is still
        // false, this call loads nothing.
        isPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // The position starts at 1 and is replaced below when the list already exists.
            presenter.updatePosition(1);

            // No adapter means nothing has been shown yet, so this is the first load. Otherwise
            // the data stays as it is and only the position is refreshed.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.resetList();
                presenter.prepareLoad();
                // load mode of the first load (pull-to-refresh uses 70001)
                presenter.loadGoodsList(70002);
            } else {
                // Converts the zero-based first visible item to a one-based position. With item 0
                // at the top the value is 1; with item 9 it is 10. If no item is visible, the grid
                // returns -1 and the position becomes 0.
                presenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition() + 1);
            }
        }
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so the presenter pulls its widgets through the getters
        // below.
        this.presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView, which is expected to set rootView through
        // inflateLayout, so the @Bind fields are filled from that view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Item clicks are accepted but do nothing.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLineView() {
        // Delegates to the IndexTodayNewsFragment instance held in todayNewsFragment, as the
        // float-button getters below also do.
        return todayNewsFragment.getCutLineView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Same reset, prepare and load order as the first load in loadData; only the mode number
        // differs.
        presenter.resetList();
        presenter.prepareLoad();
        presenter.loadGoodsList(70001);
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return todayNewsFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return todayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return todayNewsFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return todayNewsFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return todayNewsFragment.getFloatBtnToTopLayout();
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field. Until the view is rebuilt and bound
        // again, the view getters in this class return null.
        ButterKnife.unbind(this);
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
