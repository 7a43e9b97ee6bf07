/* Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no registry serves: the horizontal axis, labelled at the top or the bottom. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
