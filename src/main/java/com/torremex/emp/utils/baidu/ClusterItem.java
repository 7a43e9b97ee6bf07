/*
 * A map point that can be grouped with others, giving its coordinates and the marker icon to draw.
 */
package com.torremex.emp.utils.baidu;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图上可聚合的点。
 */
public interface ClusterItem {

    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
