/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the options of a polyline. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * points copies the given list, and width ignores values of zero or less. newOverlay rejects fewer
 * than two points or any null one.
 */
public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points;
    int color = 0xFF000000;
    int width = 5;
    boolean focus = true;

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    public PolylineOptions focus(boolean focus) {
        this.focus = focus;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2 || points.contains(null)) {
            throw new IllegalStateException("polyline needs at least 2 points, none of them null");
        }
        return new Polyline(this);
    }
}
