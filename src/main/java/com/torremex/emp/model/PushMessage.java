/*
 * Two-String record of a type and a data value; nothing is parsed here.
 */
package com.torremex.emp.model;

public class PushMessage {

    public String type;
    public String data;
}
