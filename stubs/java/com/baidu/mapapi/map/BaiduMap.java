/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the map controller; it keeps the overlays added to it, the map status and the location data and its listeners. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    /**
     * Moves at once, unlike the SDK, which animates to the new status.
     */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Null until a status is set, whereas the SDK reports the map's current status.
     */
    public final MapStatus getMapStatus() {
        return status;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }
}
