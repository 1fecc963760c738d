/*
 * Connects twelve view fields of IndexTodayNewsFragment to views in a layout and later clears
 * them. bind looks up each view by resource id in the source and assigns it, cast to the field's
 * type. unbind sets the same twelve fields back to null so the fragment no longer holds views that
 * have been torn down. The fragment reaches this binder through ButterKnife.bind in onCreateView
 * and ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two
 * calls.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.widget.HackyViewPager;

/**
 * The type bound T lets the same binder serve IndexTodayNewsFragment or any subclass, with fields
 * assigned directly, which is why they are package-private.
 */
public class IndexTodayNewsFragment$$ViewBinder<T extends com.lorderix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair first finds the view and then casts and
    // assigns it before the next lookup overwrites the local.
    View view;
    // findRequiredView fails with an error carrying the quoted field description when the id is
    // absent from the source, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
    target.imageTitleTodayLogo = finder.castView(view, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
    view = finder.findRequiredView(source, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
    target.linearTitleTodaySearch = finder.castView(view, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
    view = finder.findRequiredView(source, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
    target.linearIndexTitleLogo = finder.castView(view, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
    view = finder.findRequiredView(source, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
    target.tvTitleTodayHotSearchDesc = finder.castView(view, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
    view = finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
    target.linearTodayDeploy = finder.castView(view, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
    view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
    target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    // The id viewpager feeds the field viewPagerTodayNew; the description string names the field,
    // not the id, so errors point at the Java field.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPagerTodayNew'");
    target.viewPagerTodayNew = finder.castView(view, R.id.viewpager, "field 'viewPagerTodayNew'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // Only the fragment's references are cleared; the views themselves and any listeners set on
    // them are left untouched.
    target.imageTitleTodayLogo = null;
    target.linearTitleTodaySearch = null;
    target.linearIndexTitleLogo = null;
    target.tvTitleTodayHotSearchDesc = null;
    target.linearTodayDeploy = null;
    target.linearTab = null;
    target.tab = null;
    target.viewPagerTodayNew = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
