/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the options of a polygon. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * points copies the given list. newOverlay rejects fewer than three points or any null one. The
 * default outline is black and five wide, and the default fill is black.
 */
public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    Stroke stroke = new Stroke(5, 0xFF000000);
    int fillColor = 0xFF000000;

    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 3 || points.contains(null)) {
            throw new IllegalStateException("polygon needs at least 3 points, none of them null");
        }
        return new Overlay(this);
    }
}
