package com.torremex.emp.model;

/**
 * Team row; counts such as lineCnt arrive as strings.
 */
public class ClassManager {


    /**
     * id : b6beb640f15748d4890cac860a6d08b3
     * name : 瓦工
     * lineCnt : 100
     * lzCnt : 0
     * zzCnt : 1
     * teamType : 班组类型
     */

    public String id;
    public String name;
    public String lineCnt;
    public String lzCnt;
    public String zzCnt;
    public String teamType;

    public String teamName;
}
