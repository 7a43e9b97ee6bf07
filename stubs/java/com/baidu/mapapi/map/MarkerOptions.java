/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the options of a marker. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * newOverlay throws IllegalStateException unless both a position and an icon are set. animateType
 * starts as none.
 */
public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        animateType = type;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (position == null || icon == null) {
            throw new IllegalStateException("marker needs a position and an icon");
        }
        return new Marker(this);
    }
}
