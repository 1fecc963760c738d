/*
 * Keeps the down position of each gesture in downX and downY and compares every later move against
 * it; the pixel touch slop comes from ViewConfiguration, already scaled for the screen.
 */
package com.lorderix.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * RecyclerView inside a ViewPager: it leaves sideways drags to the pager and intercepts only
 * vertical ones.
 */
public class BetterRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            // Sideways wins only past the slop and past the vertical distance: with a slop of 16,
            // a move 30 across and 10 down returns false, while one 12 across goes to
            // RecyclerView.
            if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
