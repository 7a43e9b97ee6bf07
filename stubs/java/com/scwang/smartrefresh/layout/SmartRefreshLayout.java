/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: wraps its content; a pull down at the top refreshes, a pull up at the end loads more, the header and footer show meanwhile. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(View.GONE);
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(View.GONE);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
            footer.setVisibility(noMoreData && enableLoadMore ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return setNoMoreData(noMoreData);
    }

    /**
     * The gesture is judged only when the finger lifts, after a travel of more than a sixth of the
     * view's height, and the header or footer then simply appears over the content;
     * SmartRefreshLayout drags them into view as the finger moves and springs back afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && content != null && refreshListener != null
                && !refreshing && !loading) {
            float dy = e.getY() - downY;
            if (dy > getHeight() / 6f && !content.canScrollVertically(-1)) {
                refreshing = true;
                setNoMoreData(false);
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }
                refreshListener.onRefresh(this);
            } else if (-dy > getHeight() / 6f && !content.canScrollVertically(1) && enableLoadMore && !noMoreData
                    && refreshListener instanceof OnRefreshLoadMoreListener) {
                loading = true;
                if (footer != null) {
                    footer.setNoMoreData(false);
                    footer.setVisibility(View.VISIBLE);
                }
                ((OnRefreshLoadMoreListener) refreshListener).onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(e);
    }
}
