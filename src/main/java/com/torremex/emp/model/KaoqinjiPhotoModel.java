/*
 * Pairs an integer code and a message with a single String as data.
 */
package com.torremex.emp.model;

public class KaoqinjiPhotoModel {

    public int code;
    public String msg;
    public String data;
}
