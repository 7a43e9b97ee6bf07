/*
 * Copies this scroll view's vertical offset onto one bound partner and keeps the partner's own
 * horizontal offset.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that scrolls a bound ScrollView along with itself, e.g. a table's fixed column and
 * its body.
 */
public class BindableScrollView extends ScrollView {
    private BindableScrollView bound;

    public BindableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindView(BindableScrollView view) {
        bound = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The inequality check ends the echo when two views are bound to each other. A at 100
        // scrolls B to 100, then B's callback finds A already at 100 and stops.
        if (bound != null && bound.getScrollY() != t) {
            bound.scrollTo(bound.getScrollX(), t);
        }
    }
}
