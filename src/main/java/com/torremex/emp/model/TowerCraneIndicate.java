package com.torremex.emp.model;

/**
 * Tower crane indicator. Unlike TowerMonitor, status here is an int.
 */
public class TowerCraneIndicate {

    /**
     * id : 4f7b28ceb4b34a45830e3c8129c22120
     * deviceId : c87e2dec52ff4170816b8f7f3c7c3a9b
     * name : 计算二
     * updateDate : 2020-12-14 12:00:34
     * status : 2
     */

    public String id;
    public String deviceId;
    public String name;
    public String updateDate;
    public int status;
}
