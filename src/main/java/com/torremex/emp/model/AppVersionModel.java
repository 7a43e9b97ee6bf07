/*
 * Response envelope with a code, a message and one AppVersion record, in which size and version
 * are sent as text.
 */
package com.torremex.emp.model;

public class AppVersionModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"id":"string","appSize":"5465.0","version":"1","source":"1","forceFlag":"1","address":"string","remarks":"string"}
     */

    public int code;
    public String msg;
    public AppVersion data;

}
