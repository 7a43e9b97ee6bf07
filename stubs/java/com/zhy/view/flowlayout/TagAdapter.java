/* Stand-in for FlowLayout's TagAdapter (com.zhy:flowlayout), which no registry serves: the tags' data and the view made for each. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Keeps the tag list; getView builds each tag's view.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
