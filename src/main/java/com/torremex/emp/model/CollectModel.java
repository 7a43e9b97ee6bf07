/*
 * Groups an integer code, a CollectData payload and a message string.
 */
package com.torremex.emp.model;

public class CollectModel {

    public int code;
    public CollectData data;
    public String msg;

}
