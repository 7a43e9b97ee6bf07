/* Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting), which no registry serves: a line's points and looks as the chart draws them. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();
}
