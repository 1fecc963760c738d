/*
 * Copies the views of TodayCategoryFragment's inflated layout into its package-private fields and
 * clears them again. bind finds each view by resource id in the source and casts it into the
 * field's declared type. unbind sets the same thirteen fields back to null. bind must run after
 * the layout exists, and unbind clears the fields so the fragment stops holding views of a layout
 * that has been torn down.
 */
package com.lorderix.shoppingguide.ui.fragment.today;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.widget.BetterRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required. A missing id makes Butter Knife throw, with the quoted
   * description (for example field 'recyclerGoodsList') in its message. A layout that drops any of
   * these ids therefore fails at bind time, not later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The goods list is stored under the id swipe_target rather than an id named after it. The
    // TodayNewsArrivalFragment binder uses the same id for its list.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    // castView converts to the field's type through generics. A view of another type fails here,
    // with the same description in the error.
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
    target.rbt_order_by_average = finder.castView(view, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
    target.rbt_order_by_latest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
    target.rbt_order_by_sell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
    target.rbt_order_by_price = finder.castView(view, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
    view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
    target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. A field added to bind needs a
   * matching line here, or it keeps the old view after unbind.
   */
  @Override public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.rgpGoodsListOrderBy = null;
    target.rbt_order_by_average = null;
    target.rbt_order_by_latest = null;
    target.rbt_order_by_sell = null;
    target.rbt_order_by_price = null;
    target.linearOrder = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
  }
}
