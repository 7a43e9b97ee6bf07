/* Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry serves: a scrollable row of the pager's page titles, each with a count beside it; a tap selects the page and a page change selects the tab. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED = 0xFF1E88E5;
    private static final int NORMAL = 0xFF666666;
    private final LinearLayout strip;
    private final Paint indicator = new Paint();
    private ViewPager pager;
    private boolean msgOnBottom;
    private int current;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = viewPager;
        strip.removeAllViews();
        // A pager with no adapter throws NullPointerException here. FlycoTabLayout instead checks
        // for a null pager or adapter and throws IllegalStateException.
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOrientation(msgOnBottom ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            tab.setPadding(24, 0, 24, 0);
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextView msg = new TextView(getContext());
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            msg.setVisibility(View.GONE);
            tab.addView(title);
            tab.addView(msg);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position, isSmoothScrollingEnabled());
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(this);
        select(viewPager.getCurrentItem());
    }

    public TextView getTitleView(int position) {
        return (TextView) ((LinearLayout) strip.getChildAt(position)).getChildAt(0);
    }

    public void setMsgViewOnBottom(boolean onBottom) {
        msgOnBottom = onBottom;
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((LinearLayout) strip.getChildAt(i)).setOrientation(onBottom ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
    }

    public void showMsgNoBg(int position, int num) {
        TextView msg = msgView(position);
        if (msg != null) {
            msg.setText(String.valueOf(num));
            msg.setVisibility(View.VISIBLE);
        }
    }

    public void showMsgNoBgText(int position, int num, int colorRes) {
        showMsgNoBg(position, num);
        TextView msg = msgView(position);
        if (msg != null) {
            msg.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void hideMsg(int position) {
        TextView msg = msgView(position);
        if (msg != null) {
            msg.setVisibility(View.GONE);
        }
    }

    private TextView msgView(int position) {
        return position < strip.getChildCount() ? (TextView) ((LinearLayout) strip.getChildAt(position)).getChildAt(1) : null;
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(current);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - 6, tab.getRight(), getHeight(), indicator);
        }
    }

    /**
     * Scroll progress is ignored in this stub, so the indicator jumps when onPageSelected fires.
     * In FlycoTabLayout it slides along with the swipe.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
