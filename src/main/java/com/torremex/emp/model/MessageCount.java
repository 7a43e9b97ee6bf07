/*
 * Holds four message and warning counts, each stored as a String.
 */
package com.torremex.emp.model;

public class MessageCount {


    public String noticeCount;
    public String mechanicsWarn;
    public String dustWarn;
    public String waitHandleCount;
}
