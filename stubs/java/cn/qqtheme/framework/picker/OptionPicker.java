/* Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework), which no registry serves: a single picker of strings. */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

/**
 * The option listener is wrapped in an item listener, so picks arrive as the index and its string.
 */
public class OptionPicker extends SinglePicker<String> {
    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }

    public void setOnOptionPickListener(final OnOptionPickListener listener) {
        setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                listener.onOptionPicked(index, item);
            }
        });
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
