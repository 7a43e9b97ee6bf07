/*
 * Holds one unit's project counts, with the counts kept as Strings; the constructor copies all
 * eight arguments into the matching fields.
 */
package com.torremex.emp.model;

/**
 * 数据中心企业项目统计的实体
 */

public class DataCenterProjectStatistics {

    /**
     * drawable is the second argument even though it is declared after jgCount, so callers must
     * follow this parameter order, not the field order.
     */
    public DataCenterProjectStatistics(int id, int drawable, String name, String zsCount, String zjCount, String jgCount, String areaFlag, String typeFlag) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zsCount = zsCount;
        this.zjCount = zjCount;
        this.jgCount = jgCount;
        this.areaFlag = areaFlag;
        this.typeFlag = typeFlag;
    }

    public int id;//单位ID
    public String name;//单位名称
    public String zsCount;//项目总数量
    public String zjCount; //在建数量
    public String jgCount; //交工项目数量
    public int drawable;//图标
    public String areaFlag; //管辖区域标识
    public String typeFlag;//筹建项目标识 0筹建 1开业

}
