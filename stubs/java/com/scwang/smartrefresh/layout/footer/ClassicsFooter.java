/* Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh), which no registry serves: the line shown while loading more or when there is no more. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.WHITE);
        setNoMoreData(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
