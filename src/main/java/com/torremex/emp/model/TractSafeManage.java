package com.torremex.emp.model;

import java.util.List;

/**
 * Safety tracking per site, with per-status counts in data.
 */
public class TractSafeManage {

    /**
     "id": "d6c91ff8e9fc11eab1dc00163e120a9d",
     "name": "监理",
     "data": [
     {
     "name": "待整改",
     "count": 0
     },
     {
     "name": "待审批",
     "count": 0
     },
     {
     "name": "不整改",
     "count": 0
     },
     {
     "name": "打回",
     "count": 0
     },
     {
     "name": "已整改",
     "count": 0
     }
     ],
     "projectName": "二职中",
     "gpsPoint": "102.320105,30.091538",
     "status": "0"
     */

    public String id;
    public String name;
    /**
     * Count entries by status name, in the order the server sends them.
     */
    public List<AnalysisCount> data;
    public String projectName;
    /**
     * "longitude,latitude" text, for example "102.320105,30.091538".
     */
    public String gpsPoint;
    public String status;
}
