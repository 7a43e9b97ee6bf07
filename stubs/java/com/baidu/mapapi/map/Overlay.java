/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: an overlay on a BaiduMap, made from its options. */
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
