/*
 * Pairs an integer code and a message with a NetUserData payload.
 */
package com.torremex.emp.model;

/**
 * 登录返回。
 */
public class NetUserModel {

    public int code;
    public String msg;
    public NetUserData data;
}
