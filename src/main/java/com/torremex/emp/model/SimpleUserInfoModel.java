/*
 * Response envelope carrying a code, a message and one SimpleUserInfo record.
 */
package com.torremex.emp.model;

public class SimpleUserInfoModel {

    /**
     * code : 0
     * msg : success
     * data : {"portrait":"xxx.jpr","faceUrl":"GSH.jpr","idCardNumber":"","workerType":"161"}
     */

    public int code;
    public String msg;
    public SimpleUserInfo data;
}
