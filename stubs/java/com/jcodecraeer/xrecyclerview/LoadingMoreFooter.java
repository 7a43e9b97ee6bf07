/* Stand-in for XRecyclerView's footer (com.jcodecraeer:xrecyclerview), which no registry serves: a hint line below the list while it loads more or when there is no more. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * This is a TextView alone, with no progress spinner beside the hint, unlike the library's
 * LinearLayout footer.
 */
public class LoadingMoreFooter extends TextView {
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setVisibility(View.GONE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    void setState(boolean loading, boolean noMore) {
        setText(loading ? loadingHint : noMoreHint);
        setVisibility(loading || noMore ? View.VISIBLE : View.GONE);
    }
}
