/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: where the map looks: its centre and zoom level. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(4f, Math.min(21f, zoom));
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = 12f;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
