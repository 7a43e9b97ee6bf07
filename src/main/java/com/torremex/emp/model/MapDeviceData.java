/*
 * Holds a total and on, warn and off counts as Strings, plus the list of MapInfo points.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 地图设备数据。
 */
public class MapDeviceData {

    public String cnt;
    public String onCnt;
    public String warnCnt;
    public String offCnt;
    public List<MapInfo> list;
}
