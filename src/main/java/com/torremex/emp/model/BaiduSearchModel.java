package com.torremex.emp.model;

/**
 * Search response; error_code is absent on success, so the int field stays 0.
 */
public class BaiduSearchModel {

    public int cached; //是否使用了缓存 0：无缓存 1：有缓存
    public int error_code; //	错误码，若成功请求无该字段
    public String error_msg;//	错误描述信息，帮助理解和解决发生的错误
    public long log_id;//	唯一的log id，用于问题定位
    /**
     * An int timestamp; a value in milliseconds would overflow it.
     */
    public int timestamp;//	时间戳
    public BaiduSearchResult result;
}
