/*
 * Holds sum, on, off and warn counts as Strings, plus the list of MapInfo points.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 地图机械数据。
 */
public class MapMechanicsData {

    public String on;
    public String off;
    public String warn;
    public String sum;
    public List<MapInfo> list;
}
