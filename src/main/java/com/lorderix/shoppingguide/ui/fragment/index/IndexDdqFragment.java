/*
 * Holds the index screen's Ddq page: two title rows and a RecyclerView inside a SwipeToLoadLayout,
 * inflated from fragment_index_ddq_td and bound by ButterKnife in onCreateView. initViews only
 * builds a LinearLayoutManager from the base class context and keeps it in a field. initData and
 * loadData do nothing, and onDestroyView nulls the bound views after the base teardown.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {


    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Null until initViews creates it.
     */
    private LinearLayoutManager layoutManager;
    //忽略返回按键
    public static boolean isNotBackKey(int keyCode, KeyEvent keyEvent) {
        // Gives false for KEYCODE_BACK and true for any other key, so a caller can pass every key
        // through except back. The KeyEvent is ignored.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                break;
        }
        return true;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // context is a field of the base class, so it must hold the fragment's context before
        // initViews runs.
        layoutManager = new LinearLayoutManager(context);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // The view is not attached to root here; root only supplies layout parameters.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, root, false);
    }

    @Override
    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound on the view the base class returns, after its own creation work is
        // finished.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and sets every bound view field to null.
        ButterKnife.unbind(this);
    }

}
