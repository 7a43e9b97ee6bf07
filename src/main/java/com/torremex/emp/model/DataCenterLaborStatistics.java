/*
 * Holds one unit's labour headcounts, with the counts kept as Strings; the constructor assigns all
 * eight fields directly from its arguments.
 */
package com.torremex.emp.model;

/**
 * 数据中心劳务人员统计的实体
 */

public class DataCenterLaborStatistics {

    /**
     * The argument order differs from the field declaration order, so positional calls must follow
     * this parameter list: id, drawable, name, three counts, areaFlag, typeFlag.
     */
    public DataCenterLaborStatistics(int id, int drawable, String name, String zaiceCount, String zaichangCount, String zhizhiCount, String areaFlag, String typeFlag) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zaiceCount = zaiceCount;
        this.zaichangCount = zaichangCount;
        this.zhizhiCount = zhizhiCount;
        this.areaFlag = areaFlag;
        this.typeFlag = typeFlag;
    }

    public int id;//单位ID
    public int drawable;//图标
    public String name;//单位名称
    public String zaiceCount;//在册总人数
    public String zaichangCount; //在场总人数
    public String zhizhiCount; //未被统招人数
    public String areaFlag; //管辖区域标识
    public String typeFlag; //筹建项目标识 0筹建 1开业

}
