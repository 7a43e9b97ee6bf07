/*
 * Holds one location row: province, city and area ids and names, plus level, sort and code, all as
 * Strings.
 */
package com.torremex.emp.model;

/**
 * 获取地址通行。
 */
public class NetLocation {

    public String cityName;
    public String code;
    public String id;
    public String areaName;
    public String provinceName;
    public String provinceId;
    public String level;
    public String name;
    public String cityId;
    public String sort;
    public String delFlag;
    public String areaId;
}
