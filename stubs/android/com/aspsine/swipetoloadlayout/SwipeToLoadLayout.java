package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeToLoadLayout (not served by any registry reached here): it wraps the list
 * (its child, id swipe_target). A pull down while the list is at its top starts a refresh and calls
 * the OnRefreshListener; setRefreshing(false) ends it.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starts = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (starts && listener != null) {
            listener.onRefresh();
        }
    }

    private boolean isPulledDown(MotionEvent event, int distance) {
        // The list is taken as the first child; SwipeToLoadLayout finds it by the id swipe_target.
        return event.getY() - downY > distance && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isPulledDown(event, touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isPulledDown(event, touchSlop * 4)) {
            setRefreshing(true);
        }
        return true;
    }
}
