/* Stand-in for XUpdate's NumberProgressBar (com.github.xuexiangjys:XUpdate), which no registry serves: a horizontal bar of 0..100. */
package com.xuexiang.xupdate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NumberProgressBar extends ProgressBar {
    public NumberProgressBar(Context context, AttributeSet attrs) {
        // No percentage text is drawn here, while XUpdate's bar draws the number beside the
        // progress.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
