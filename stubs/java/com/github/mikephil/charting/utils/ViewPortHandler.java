/* Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting), which no registry serves: the zoom limits; this stand-in's chart does not zoom, so they limit nothing. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public void setMaximumScaleX(float scale) {
    }

    public void setMaximumScaleY(float scale) {
    }
}
