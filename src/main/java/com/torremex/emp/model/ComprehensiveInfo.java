/*
 * Every count and flag here is kept as a String, so callers must parse a value before doing
 * arithmetic or comparisons on it.
 */
package com.torremex.emp.model;

public class ComprehensiveInfo {

    /**
    * 项目id
    */
    public String id;

    /**
     * 工人（正式）数量
     */
    public String zzCnt;

    /**
     * 工人（劳务）数量
     */
    public String lzCnt;

    /**
     * 筹建项目标识:0筹建 1开业
     */
    public String teamType;

    public String team_name;

    /**
     * 线路数量
     */
    public String lineCnt;

    public String name;
}
