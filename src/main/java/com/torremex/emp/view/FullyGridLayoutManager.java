/*
 * Adds nothing to GridLayoutManager. Its only member is a constructor taking a context and a span
 * count, so orientation stays vertical by default.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for grids inside a scroll view: with a wrap_content height the grid measures
 * all its rows (the support library's auto-measure), so the scroll view shows them all.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
