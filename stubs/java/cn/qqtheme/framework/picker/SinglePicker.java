/* Stand-in for AndroidPicker's SinglePicker (cn.qqtheme.framework), which no registry serves: one wheel of the items' texts; submit hands the picked index and item to the listener. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Each item's String.valueOf text fills one wheel that opens at selectedIndex. On submit the
 * wheel's index is read back, and the listener is called only if one is set.
 */
public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel = column(row, null);
        fill(wheel, texts, selectedIndex);
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (listener != null && selectedIndex < items.size()) {
            listener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
