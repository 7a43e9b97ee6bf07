/*
 * A ViewPager whose swiping can be switched off with setLocked, and whose intercept step swallows
 * IllegalArgumentException.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable pictures: swiping can be locked, and the pointer errors that a zoomed
 * child's multi-touch causes in ViewPager are dropped.
 */
public class HackyViewPager extends ViewPager {
    private boolean locked;

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the intercept call is guarded. An IllegalArgumentException there counts as not
        // intercepting, so the child keeps the gesture. While locked, neither method runs the
        // pager's own handling.
        try {
            return !locked && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
