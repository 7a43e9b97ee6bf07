/* Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry serves: draws its data sets as lines (with circles, values and fill) over labelled axes and grid, revealed from left to right by animateX. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * This stub has no touch handling, highlighting or legend. MPAndroidChart's LineChart highlights a
 * tapped entry and draws a legend by default.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis leftAxis = new YAxis();
    private final YAxis rightAxis = new YAxis();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private boolean drawGridBackground;
    private float phase = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return leftAxis;
    }

    public YAxis getAxisRight() {
        return rightAxis;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF999999);
        if (xMin > xMax) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (!Float.isNaN(leftAxis.axisMinimum)) {
            yMin = leftAxis.axisMinimum;
        }
        yMax = Math.max(yMax, yMin + 1);
        xMax = Math.max(xMax, xMin + 1);
        float pad = 6 * density;
        float textHeight = paint.descent() - paint.ascent();
        float labelWidth = Math.max(paint.measureText(leftAxis.format(yMax)), paint.measureText(leftAxis.format(yMin)));
        boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        float l = labelWidth + 2 * pad, r = getWidth() - labelWidth - 2 * pad;
        float t = pad + (bottom ? textHeight / 2 : textHeight + pad), b = getHeight() - pad - (bottom ? textHeight + pad : textHeight / 2);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(l, t, r, b, paint);
        }
        for (int i = 0; i < leftAxis.labelCount; i++) {
            float v = yMin + i * (yMax - yMin) / (leftAxis.labelCount - 1);
            float y = b - (v - yMin) / (yMax - yMin) * (b - t);
            if (leftAxis.drawGridLines) {
                line(canvas, leftAxis, l, y, r, y);
            }
            text(canvas, leftAxis.format(v), l - pad, y + textHeight / 3, Paint.Align.RIGHT);
            // The right-hand labels here only repeat the left axis's values in the right axis's
            // format. In MPAndroidChart each YAxis computes its own range from the data.
            text(canvas, rightAxis.format(v), r + pad, y + textHeight / 3, Paint.Align.LEFT);
        }
        float step = (xMax - xMin) / (xAxis.labelCount - 1);
        float first = xMin;
        if (!xAxis.forceLabels && xAxis.granularity > 0) {
            step = (float) Math.ceil(step / xAxis.granularity) * xAxis.granularity;
            first = (float) Math.ceil(xMin / step) * step;
        }
        for (float v = first; v <= xMax + step / 1000; v += step) {
            float x = l + (v - xMin) / (xMax - xMin) * (r - l);
            if (xAxis.drawGridLines) {
                line(canvas, xAxis, x, t, x, b);
            }
            text(canvas, xAxis.format(v), x, bottom ? b + pad + textHeight * 0.8f : t - pad, Paint.Align.CENTER);
        }
        if (xAxis.drawAxisLine) {
            axisLine(canvas, xAxis, l, bottom ? b : t, r, bottom ? b : t);
        }
        if (leftAxis.drawAxisLine) {
            axisLine(canvas, leftAxis, l, t, l, b);
        }
        if (rightAxis.drawAxisLine) {
            axisLine(canvas, rightAxis, r, t, r, b);
        }
        float xEnd = xMin + phase * (xMax - xMin);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float lastX = l;
            int n = 0;
            for (Entry e : set.getValues()) {
                if (e.getX() > xEnd) {
                    break;
                }
                lastX = l + (e.getX() - xMin) / (xMax - xMin) * (r - l);
                float y = b - (e.getY() - yMin) / (yMax - yMin) * (b - t);
                if (n++ == 0) {
                    path.moveTo(lastX, y);
                } else {
                    path.lineTo(lastX, y);
                }
            }
            if (n == 0) {
                continue;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(lastX, b);
                fill.lineTo(l + (set.getValues().get(0).getX() - xMin) / (xMax - xMin) * (r - l), b);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getValues().subList(0, n)) {
                float x = l + (e.getX() - xMin) / (xMax - xMin) * (r - l);
                float y = b - (e.getY() - yMin) / (yMax - yMin) * (b - t);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    text(canvas, leftAxis.format(e.getY()), x, y - pad, Paint.Align.CENTER);
                }
            }
        }
    }

    private void line(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(axis.gridColor);
        paint.setPathEffect(axis.gridDash);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void axisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(axis.axisLineColor);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void text(Canvas canvas, String s, float x, float y, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        paint.setTextAlign(align);
        canvas.drawText(s, x, y, paint);
    }
}
