/*
 * Response envelope whose data is a single string returned by the server.
 */
package com.torremex.emp.model;

public class ServerDateModel {

    public int code;
    public String msg;
    public String data;
}
