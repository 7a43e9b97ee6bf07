/*
 * Holds one status code, its name and its count, all as Strings.
 */
package com.torremex.emp.model;

/**
 * 地图统计。
 */
public class MapCount {

    public String status;
    public String cnt;
    public String statusName;
}
