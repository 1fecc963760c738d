package com.lorderix.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments: creates the presenter, inflates rootView, sets the views up once the
 * subclass has bound them, and loads data when the page becomes visible.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Static, as the static methods of IndexTodayNewsFragment read it.
     */
    protected static Activity activity;
    protected Context context;
    protected View rootView;
    protected boolean isVisibleToUser;
    protected boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Overwritten by every fragment that attaches, so it holds the activity of the latest one.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the presenter is ready when initViews calls loadData.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Subclasses bind their fields after super.onCreateView returns, so the views are set up here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    /**
     * The view is gone, so nothing loads until initViews prepares the page again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // This may run before the view is created; loadData must check isPrepared itself.
            loadData();
        }
    }

    /**
     * Inflates the page into rootView.
     */
    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews();

    /**
     * Loads the page's data; called each time the page becomes visible.
     */
    protected abstract void loadData();

    public void initPresenter() {
    }

    protected void initData() {
    }
}
