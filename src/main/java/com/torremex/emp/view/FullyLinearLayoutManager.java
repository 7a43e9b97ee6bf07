/*
 * Makes the list lay out every row when its height is unconstrained, by reporting a very large
 * extra layout space.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A LinearLayoutManager for lists inside a scroll view: measured with no height limit, it lays out
 * all its rows, so the scroll view shows them all.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // A quarter of Integer.MAX_VALUE, rather than the maximum, keeps sums with the layout's
        // own offsets from overflowing int. Any bounded height mode keeps the default.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : super.getExtraLayoutSpace(state);
    }
}
