/*
 * Pairs an integer code and a message with one NetPerson.
 */
package com.torremex.emp.model;

public class NetPersonModel {


    public int code;
    public String msg;
    public NetPerson data;
}
