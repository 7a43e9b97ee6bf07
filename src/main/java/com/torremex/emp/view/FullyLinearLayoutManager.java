package com.torremex.emp.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists inside a scroll view: with a wrap_content height the list
 * measures all its rows (the support library's auto-measure), so the scroll view shows them all.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
