/*
 * Has the same seven String fields as Incumbency but is a separate class.
 */
package com.torremex.emp.model;

public class MemberStatistics {

    public String teamType;
    public String teamName;
    public String zzCnt;
    public String lzCnt;
    public String lineCnt;
    public String id;
    public String name;
}
