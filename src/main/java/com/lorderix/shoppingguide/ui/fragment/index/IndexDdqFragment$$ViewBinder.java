/*
 * Copies four views of the IndexDdqFragment layout into its fields during ButterKnife.bind and
 * clears them again in unbind. All four ids are required, so a layout lacking the title rows, the
 * swipe_target list or the swipe layout fails at bind time with the missing field named in the
 * error.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app156183.R;

public class IndexDdqFragment$$ViewBinder<T extends IndexDdqFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
        target.linearTitleDdqToYtd = finder.castView(view, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
        view = finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
        target.linearTitleDdqToTmr = finder.castView(view, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        // The view under this id must be the library's SwipeToLoadLayout class, or castView
        // rejects it.
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the four fields that bind set, so the old view tree is no longer
        // referenced.
        target.linearTitleDdqToYtd = null;
        target.linearTitleDdqToTmr = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
