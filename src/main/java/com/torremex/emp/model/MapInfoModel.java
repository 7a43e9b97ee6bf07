/*
 * Pairs an integer code and a message with a list of MapInfo points.
 */
package com.torremex.emp.model;

import java.util.List;

public class MapInfoModel {

    public int code;
    public String msg;
    public List<MapInfo> data;


}
