/* Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh), which no registry serves: the line with the arrow shown while refreshing. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.WHITE);
        // The text never changes here, while the library's header changes it with each refresh
        // state.
        setText("正在刷新...");
    }

    public ClassicsHeader setArrowResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }
}
