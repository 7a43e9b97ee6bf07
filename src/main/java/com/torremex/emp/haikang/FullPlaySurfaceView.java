/*
 * Preview surface whose measured size can be pinned: setParam stores a width and height and asks
 * for a new layout, and onMeasure then uses them instead of the parent's specs.
 */
package com.torremex.emp.haikang;

import android.content.Context;

/**
 * 全屏的海康实时预览画面，大小由setParam给定。
 */
public class FullPlaySurfaceView extends PlaySurfaceView {

    private int mWidth;
    private int mHeight;

    public FullPlaySurfaceView(Context context) {
        super(context, null);
    }

    public void setParam(int width, int height) {
        mWidth = width;
        mHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both sizes are positive, as before setParam or after setParam(0, 0), normal
        // SurfaceView measuring applies.
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
