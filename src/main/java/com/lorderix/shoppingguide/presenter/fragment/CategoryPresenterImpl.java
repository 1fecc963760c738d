/*
 * Loads one category's goods in the order chosen on a radio group, reusing the parent's list
 * loading. loadGoodsList attaches this presenter as the group's listener, so each later order
 * change clears the list, shows the loading layout and loads again. onLoaded adds hiding the
 * loading layout to the parent's end of refresh.
 */
package com.lorderix.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.lorderix.shoppingguide.ui.fragment.view.CategoryView;

import org.json.JSONArray;

public class CategoryPresenterImpl extends GoodsListPresenter implements CategoryPresenter,
        RadioGroup.OnCheckedChangeListener {
    private final CategoryView view;

    public CategoryPresenterImpl(CategoryView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void resetList() {
        adapter.setGoods(new JSONArray());
    }

    /**
     * Hides the error layout; shows the loading layout unless a pull-to-refresh is running.
     */
    @Override
    public void prepareLoad() {
        view.getErrorLayout().setVisibility(View.GONE);
        if (!view.getSwipeToLoadLayout().isRefreshing()) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按所选排序加载本分类的商品；两种方式都在结束时隐藏加载中并结束刷新
     */
    @Override
    public void loadGoodsList(int loadMode) {
        // Attached here rather than at construction, so order changes before the first load
        // trigger nothing from this presenter.
        view.getOrderRadioGroup().setOnCheckedChangeListener(this);
        // For example, category id 12 with the sell button checked asks for "cid=12&order=sell".
        loadGoods("cid=" + view.getCategoryId() + "&order=" + getOrder());
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        view.getLoadingLayout().setVisibility(View.GONE);
    }

    /**
     * 切换排序后重新加载
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing first keeps goods of the old order from showing while the new ones load.
        resetList();
        prepareLoad();
        loadGoodsList(70002);
    }

    private String getOrder() {
        switch (view.getOrderRadioGroup().getCheckedRadioButtonId()) {
            case R.id.rbt_order_by_latest:
                return "latest";
            case R.id.rbt_order_by_sell:
                return "sell";
            case R.id.rbt_order_by_price:
                return "price";
            // Any other checked id, including -1 for none checked, maps to "average".
            default:
                return "average";
        }
    }
}
