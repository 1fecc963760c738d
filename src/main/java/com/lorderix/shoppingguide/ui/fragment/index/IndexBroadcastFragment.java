/*
 * Shows a broadcast panel on the index screen. inflateLayout stores the fragment_index_broadcast
 * layout in the base class's rootView, onCreateView binds the annotated fields on the view the
 * base class returns, and onDestroyView releases them after the base teardown. initViews queues
 * one step that sets the progress bar. initData and loadData do nothing.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {

    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    //忽略返回按键
    public static boolean isNotBackKey(int keyCode, KeyEvent keyEvent) {
        // Returns false only for KEYCODE_BACK and true for every other key code. The KeyEvent
        // argument is never read. For example, KEYCODE_BACK gives false and KEYCODE_MENU gives
        // true.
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
        // The progress is set in a posted runnable, so it runs on a later pass of the current
        // thread's looper and not inside initViews itself.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The runnable reads barProgressBar only when it runs, so the field must be bound
                // by then rather than when initViews is called. With the ProgressBar default
                // maximum of 100, 48 fills just under half the bar.
                barProgressBar.setProgress(48);
            }
        });


    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the view
        // comes back unattached.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, root, false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses whatever view the base class returns, so the fields point into that
        // hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind runs after the base class teardown and sets every bound field to null.
        ButterKnife.unbind(this);
    }

}
