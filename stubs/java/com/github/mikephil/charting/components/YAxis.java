/* Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry serves: a vertical axis; this stand-in's chart draws no zero line and no limit lines. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}
