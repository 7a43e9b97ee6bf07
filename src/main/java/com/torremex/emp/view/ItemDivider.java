/*
 * Reserves a gap under every item, and to the right of each grid item outside the last column.
 * onDraw then paints those gaps in the paint's colour beneath the items.
 */
package com.torremex.emp.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a list's rows (and a grid's columns) by the divider width and fills the space with the
 * divider colour.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * The gap is in pixels. The paint stays black until setDividerColor is called.
     */
    private int width = 1;

    public ItemDivider setDividerWith(int width) {
        this.width = width;
        return this;
    }

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int right = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // The column comes from the adapter position alone, so with 3 spans positions 2, 5 and
            // 8 get no right gap. A view with no adapter position (-1) also gets none.
            right = (parent.getChildAdapterPosition(view) + 1) % span == 0 ? 0 : width;
        }
        outRect.set(0, 0, right, width);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs one gap further to the right, so it also fills the corner
            // where a right gap and a bottom gap meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + width, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
        }
    }
}
