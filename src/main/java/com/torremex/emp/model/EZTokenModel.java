/*
 * Wraps one EZToken together with an integer code and a message.
 */
package com.torremex.emp.model;

public class EZTokenModel {

    public int code;
    public EZToken data;
    public String msg;
}
