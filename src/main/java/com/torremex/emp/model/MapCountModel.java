/*
 * Pairs an integer code and a message with a list of MapCount entries.
 */
package com.torremex.emp.model;

import java.util.List;

/**
* 地图统计
*/
public class MapCountModel {

    public int code;
    public String msg;
    public List<MapCount> data;


}
