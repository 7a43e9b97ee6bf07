/* Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which no registry serves: an axis's labels, minimum, grid and line as the chart draws them. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * setLabelCount clamps the count to 2 through 25. Without a formatter, format prints whole values
 * with no decimals and others with one, so 3.0 gives "3" and 2.5 gives "2.5".
 */
public class AxisBase {
    public int labelCount = 6;
    public boolean forceLabels;
    public float axisMinimum = Float.NaN;
    public float granularity;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int gridColor = 0xFFDDDDDD;
    public int axisLineColor = 0xFF999999;
    public DashPathEffect gridDash;
    private IAxisValueFormatter formatter;

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(count, 25));
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value, this);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
