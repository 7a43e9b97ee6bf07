package com.torremex.emp.model;

// 字符串数据
public class SimpleDataModel {

    /**
     * code : 0
     * msg : success
     * data : 123
     */

    public int code;
    /**
     * On success the value in data is a bare string.
     */
    public String msg;
    public String data;
}
