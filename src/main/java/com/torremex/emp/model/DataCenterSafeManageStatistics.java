/*
 * Holds one unit's hazard counts; unlike the two sibling statistics classes, it has no area or
 * type flag.
 */
package com.torremex.emp.model;

/**
 * 数据中心安全管理统计的实体
 */

public class DataCenterSafeManageStatistics {

    /**
     * Takes six positional arguments: id, drawable, name, then the total, unhandled and handled
     * counts, all three as Strings.
     */
    public DataCenterSafeManageStatistics(int id, int drawable, String name, String zsCount, String wclCount, String yclCount) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.zsCount = zsCount;
        this.wclCount = wclCount;
        this.yclCount = yclCount;
    }

    public int id;//单位ID
    public int drawable;//图标
    public String name;//单位名称
    public String zsCount;//总数-建设单位：隐患上报数量 施工单位：隐患处理数量 监理单位：隐患复查数量
    public String wclCount; //未处理项
    public String yclCount; //已处理项
}
