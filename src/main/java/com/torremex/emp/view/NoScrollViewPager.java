/*
 * A ViewPager that, when disabled, neither intercepts nor handles touches. Swipes then reach its
 * pages' children, while setCurrentItem still changes pages.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off, leaving page changes to its tabs.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Swiping stays on until setPagerEnabled(false) is called.
     */
    private boolean enabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagerEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enabled && super.onTouchEvent(ev);
    }
}
