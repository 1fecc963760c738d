/*
 * Drives the today-news home page. loadPages fetches the categories and builds one pager page for
 * new goods plus one per category, shown in the tab strip, and keeps that build's titles for the
 * category grid in the same order. One adapter is created on the first successful build and
 * reused, so later builds only swap its data.
 */
package com.lorderix.shoppingguide.presenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.adapter.BaseFragmentAdapter;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.fragment.today.TodayCategoryFragment;
import com.lorderix.shoppingguide.ui.fragment.today.TodayNewsArrivalFragment;
import com.lorderix.shoppingguide.ui.fragment.view.TodayNewsView;
import com.lorderix.shoppingguide.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日新鲜首页：标题 logo、热搜词、分类页面和分类弹窗
 */
public class TodayNewsPresenter {
    private final TodayNewsView view;
    /**
     * Replaced whole on each build and never changed in place. A grid adapter made earlier keeps
     * the older list until loadDeployGrid runs again, and before any build the list is empty.
     */
    private List<String> titles = new ArrayList<>();
    private BaseFragmentAdapter adapter;

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    public void loadTitleData() {
        view.getTitleLogoView().setImageResource(R.drawable.ic_logo);
        view.getTitleLogoLayout().setVisibility(View.VISIBLE);
    }

    /**
     * 搜索栏显示热搜词；失败时保留提示
     */
    public void loadHotSearchData() {
        HttpUtil.get("hot", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray words = result.optJSONArray("words");
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < words.length(); i++) {
                    // Words are joined with two spaces and trim drops the trailing pair, so
                    // ["a","b"] shows as "a  b".
                    text.append(words.optString(i)).append("  ");
                }
                view.getHotSearchDescView().setText(text.toString().trim());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 新品一页，其后每个分类一页；失败时显示错误页，重新加载按钮再次加载
     */
    public void loadPages() {
        // Hidden before each request so a retry starts without the old error showing.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        HttpUtil.get("categories", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                showPages(result.optJSONArray("categories"));
            }

            @Override
            public void onFailure() {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // Each failure replaces the previous click listener, so repeated failures leave a
                // single retry action.
                view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPages();
                            }
                        });
            }
        });
    }

    /**
     * Loads the categories again; pages already shown are kept by the pager.
     */
    public void reloadPages() {
        loadPages();
    }

    private void showPages(JSONArray categories) {
        List<String> pageTitles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        // The new-goods page always comes first, so the category at array index i sits at page i +
        // 1.
        pageTitles.add(view.getHostActivity().getString(R.string.today_news_arrival));
        fragments.add(new TodayNewsArrivalFragment());
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            Bundle args = new Bundle();
            args.putString("cid", category.optString("id"));
            TodayCategoryFragment fragment = new TodayCategoryFragment();
            fragment.setArguments(args);
            pageTitles.add(category.optString("name"));
            fragments.add(fragment);
        }
        titles = pageTitles;
        if (adapter == null) {
            // The child fragment manager is used because these pages live inside the view's
            // fragment.
            adapter = new BaseFragmentAdapter(view.asBaseFragment().getChildFragmentManager(), view.getHostActivity());
        }
        adapter.setData(titles, fragments);
        // Set on the pager only once; on later builds setData's notify updates the same pager.
        if (view.getViewPager().getAdapter() == null) {
            view.getViewPager().setAdapter(adapter);
        }
        // Rebound after each build so the tab strip reads the current titles.
        view.getSmartTabLayout().setViewPager(view.getViewPager());
    }

    /**
     * 分类弹窗按页面顺序列出页面标题（网格位置即页面序号）
     */
    public void loadDeployGrid() {
        view.getDeployGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                android.R.layout.simple_list_item_1, titles));
    }
}
