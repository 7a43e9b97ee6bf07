/* Stand-in for WrapLayout (am.widget:wraplayout), which no registry serves: a layout that wraps its children into rows, each placed by the gravity. */
package am.widget.wraplayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

public class WrapLayout extends FlowLayout {
    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }
}
