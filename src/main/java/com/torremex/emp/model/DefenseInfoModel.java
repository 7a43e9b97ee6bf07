/*
 * Wraps a single DefenseInfo record together with an integer code and a message.
 */
package com.torremex.emp.model;

public class DefenseInfoModel {

    public int code;
    public DefenseInfo data;
    public String msg;

}
