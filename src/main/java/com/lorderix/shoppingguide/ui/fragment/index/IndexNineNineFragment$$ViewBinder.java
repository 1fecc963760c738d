/*
 * Fills the tab container, divider, tab row and ViewPager fields of IndexNineNineFragment from its
 * layout, and nulls them in unbind. The fragment's initViews adds its tab strip into tab and gives
 * viewpager its adapter, so both must be bound before that method runs.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        // viewCutLine is a plain View and is taken without a cast.
        view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        target.viewCutLine = view;
        view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.tab = null;
        target.viewCutLine = null;
        target.linearTab = null;
        target.viewpager = null;
    }
}
