package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's refresh listener (that library isn't served by any registry
 * reached here).
 */
public interface OnRefreshListener {
    void onRefresh();
}
