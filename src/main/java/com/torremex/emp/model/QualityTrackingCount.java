package com.torremex.emp.model;

public class QualityTrackingCount {
    /**
     * Counts and rate are strings, as the server sends them.
     */
    public String ycs;				//本月检查查看数
    public String cnt;        //本月检查数
    public String wcl;              //未处理数
    public String ycl;              //完成整改数
    public String rate;  //完成整改率
}
