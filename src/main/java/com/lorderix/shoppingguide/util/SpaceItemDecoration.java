package com.lorderix.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps around the cells of a grid: the same space at the edges and between the columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * @param listCode the list that uses it (10001 new arrivals, 10002 nine-nine, 10003 category,
     *                 10004 search); they all share one spacing
     * @param spaceDp  the gap in dp
     */
    public SpaceItemDecoration(int listCode, int spaceDp) {
        this.space = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // dp to pixels. For example, 5 dp at density 2 gives 10 px.
        int gap = Math.round(space * parent.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spans;
        // With 2 spans and a gap of 10, column 0 gets 10 left and 5 right, and column 1 gets 5
        // left and 10 right. The edges and the space between columns are then all 10.
        outRect.left = gap - column * gap / spans;
        outRect.right = (column + 1) * gap / spans;
        // Only the first row gets a top gap. Lower rows sit under the bottom gap of the row above.
        outRect.top = position < spans ? gap : 0;
        outRect.bottom = gap;
    }
}
