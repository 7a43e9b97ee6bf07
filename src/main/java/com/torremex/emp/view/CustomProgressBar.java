/*
 * Draws a rounded grey track across its full width, then a blue fill from the left in proportion
 * to progress. Each progress change redraws it.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal bar filled to its progress out of 100.
 */
public class CustomProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Width takes the spec size. Height asks for 8 dp, which an exact spec overrides and an
        // at-most spec can only shrink.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec),
                resolveSize((int) (8 * getResources().getDisplayMetrics().density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives both bars round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The fill width is width × progress / 100, so 300 px at 40 gives 120 px. The float
        // division keeps fractions.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(0xFF1E88E5);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
