/*
 * Holds one team or person row whose counts are stored as Strings, not numbers.
 */
package com.torremex.emp.model;

public class Incumbency {

    public String teamType;
    public String teamName;
    public String zzCnt;
    public String lzCnt;
    public String lineCnt;
    public String id;
    public String name;
}
