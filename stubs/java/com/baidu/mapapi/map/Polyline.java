/* Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a polyline overlay. */
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {
    Polyline(PolylineOptions options) {
        super(options);
    }
}
