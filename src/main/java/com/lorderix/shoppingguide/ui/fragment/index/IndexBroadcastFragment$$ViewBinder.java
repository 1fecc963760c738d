/*
 * Copies ten views from an inflated layout into the matching package-private fields of an
 * IndexBroadcastFragment, and later sets them all back to null. ButterKnife.bind(this, view) in
 * the fragment's onCreateView reaches bind, with the fragment as target and its root view as
 * source. ButterKnife.unbind in onDestroyView reaches unbind. Each lookup passes a description
 * naming the field, which the finder puts in its error when a required view is absent or of the
 * wrong type.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * The bound T lets one binder serve IndexBroadcastFragment and any subclass, since every field is
 * written through T.
 */
public class IndexBroadcastFragment$$ViewBinder<T extends IndexBroadcastFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // viewCutLine is declared as a plain View, so the found view is assigned directly with no
        // castView check.
        view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        target.viewCutLine = view;
        view = finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'");
        // castView checks the view against the field's declared type, so a layout with another
        // widget class under this id fails during bind, not at the view's first use.
        target.imageBac = finder.castView(view, R.id.image_bac, "field 'imageBac'");
        view = finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'");
        target.tvBac = finder.castView(view, R.id.tv_bac, "field 'tvBac'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
        target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(view, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
        view = finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
        target.linearFreeNextWeekToTaobaoDetail = finder.castView(view, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
        target.itemFreeNextWeekRecyclerGoodsName = finder.castView(view, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
        target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(view, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
        view = finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
        target.tvItemDdqOriginPrice = finder.castView(view, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
        view = finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'");
        target.barProgressBar = finder.castView(view, R.id.bar_ProgressBar, "field 'barProgressBar'");
        // The view under this id must be the app's AvaterCircleImageView or a subclass of it, or
        // the cast is rejected.
        view = finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
        target.settingImgUserAvater = finder.castView(view, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
    }

    @Override
    public void unbind(T target) {
        // Unbind clears the same ten fields that bind set. The fragment instance can then outlive
        // its view without holding the old hierarchy, and any read after this point sees null.
        target.viewCutLine = null;
        target.imageBac = null;
        target.tvBac = null;
        target.itemFreeNextWeekRecyclerGoodsPic = null;
        target.linearFreeNextWeekToTaobaoDetail = null;
        target.itemFreeNextWeekRecyclerGoodsName = null;
        target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
        target.tvItemDdqOriginPrice = null;
        target.barProgressBar = null;
        target.settingImgUserAvater = null;
    }
}
