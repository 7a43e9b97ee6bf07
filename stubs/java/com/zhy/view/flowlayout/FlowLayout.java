/* Stand-in for FlowLayout (com.zhy:flowlayout), which no registry serves: lays its children out in rows, wrapping to the next row when one is full; each row is placed by the gravity. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    protected int gravity = Gravity.START;

    /**
     * No attributes are read here, so gravity stays START unless a subclass sets it, while the
     * library's layout takes it from its tag_gravity attribute.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, rowWidth = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            int w = childWidth(child), h = childHeight(child);
            if (rowWidth > 0 && rowWidth + w > max) {
                height += rowHeight;
                rowWidth = rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, rowWidth);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + rowHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            int end = start, rowWidth = 0, rowHeight = 0;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (rowWidth > 0 && rowWidth + childWidth(child) > max) {
                    break;
                }
                rowWidth += childWidth(child);
                rowHeight = Math.max(rowHeight, childHeight(child));
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft() + (horizontal == Gravity.CENTER_HORIZONTAL ? (max - rowWidth) / 2
                    : horizontal == Gravity.RIGHT ? max - rowWidth : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + child.getMeasuredWidth(),
                        top + lp.topMargin + child.getMeasuredHeight());
                left += childWidth(child);
            }
            top += rowHeight;
            start = end;
        }
    }

    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
