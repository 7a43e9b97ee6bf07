/* Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry serves: the chart's description label; the callers only switch it off, and this stand-in's chart draws none. */
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
