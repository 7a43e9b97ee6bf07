/* Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), which no registry serves: a RecyclerView whose pull or refresh() calls onRefresh, whose scroll to the end calls onLoadMore, with a hint footer. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = -10001;
    private LoadingListener listener;
    private final LoadingMoreFooter footView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footView = new LoadingMoreFooter(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        updateFoot();
    }

    /** The spinner styles and the arrow belong to the library's own art, which this stand-in does not draw. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public LoadingMoreFooter getDefaultFootView() {
        return footView;
    }

    public void refresh() {
        if (pullRefreshEnabled && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        updateFoot();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFoot();
    }

    private void updateFoot() {
        footView.setState(loadingMore, noMore && loadingMoreEnabled);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (downY < 0 || action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        // A release more than a sixth of the view's height below the down point, with the list
        // already at its top, calls refresh(). No header follows the finger here, whereas the
        // library drags its refresh header, with its arrow, as the user pulls.
        if (action == MotionEvent.ACTION_UP && e.getY() - downY > getHeight() / 6f && !canScrollVertically(-1)) {
            refresh();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downY = -1;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && listener != null && loadingMoreEnabled && !noMore && !loadingMore
                && !refreshing && getAdapter() != null && getAdapter().getItemCount() > 1 && !canScrollVertically(1)) {
            loadingMore = true;
            updateFoot();
            listener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public class DividerItemDecoration extends ItemDecoration {
        private final Drawable divider;

        public DividerItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, parent.getChildViewHolder(view).getItemViewType() == TYPE_FOOTER ? 0 : divider.getIntrinsicHeight());
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildViewHolder(child).getItemViewType() == TYPE_FOOTER) {
                    continue;
                }
                int top = child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            if (footView.getParent() != null) {
                ((ViewGroup) footView.getParent()).removeView(footView);
            }
            footView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(footView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
