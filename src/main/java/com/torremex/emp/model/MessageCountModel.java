/*
 * Pairs an integer code and a message with one MessageCount payload.
 */
package com.torremex.emp.model;

public class MessageCountModel {

    public int code;
    public String msg;
    public MessageCount data;
}
