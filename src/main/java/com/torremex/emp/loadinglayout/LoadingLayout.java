/*
 * Content views are the layout's own children. The loading and empty views are built on first use
 * and added as extra children that fill the frame. Every show call walks all children and leaves
 * one state visible: showContent shows every child that is not a state view, and the others show
 * only their own view. The empty view reads emptyClickListener when tapped, so the listener may be
 * set before or after showEmpty.
 */
package com.torremex.emp.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a screen's content and shows either that content, a loading view or an empty view; a tap
 * on the empty view goes to the empty click listener, e.g. to load again.
 */
public class LoadingLayout extends FrameLayout {
    private View loadingView;
    private TextView emptyView;
    private OnClickListener emptyClickListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        emptyClickListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        // Built once and kept, so repeated calls reuse the same view instead of adding more
        // children.
        if (loadingView == null) {
            LinearLayout loading = new LinearLayout(getContext());
            loading.setOrientation(LinearLayout.VERTICAL);
            loading.setGravity(Gravity.CENTER);
            loading.addView(new ProgressBar(getContext()));
            loading.addView(text("加载中..."));
            loadingView = loading;
            // Added last, so it is drawn above the content in the frame.
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = text("暂无数据，点击重试");
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emptyClickListener != null) {
                        emptyClickListener.onClick(v);
                    }
                }
            });
            // Also added last, above the content and above any loading view already added.
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(emptyView);
    }

    /** Shows the given state view alone, or with null every child that is content. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != loadingView && child != emptyView;
            // Reads as (child == state) || (state == null && content); showEmpty hides the content
            // and the loading view, and showContent hides both state views.
            child.setVisibility(child == state || state == null && content ? VISIBLE : GONE);
        }
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        // The 16 px top padding separates the text from the progress bar above it in the loading
        // view.
        tv.setPadding(0, 16, 0, 0);
        return tv;
    }
}
