/*
 * Pairs a message string with a value string. Both are set once in the constructor and only read
 * afterward.
 */
package com.torremex.emp.eventbus;

public class MessageValueEvent {
    private String msg;
    public String getMsg() {
        return msg;
    }
    public String getValue() {
        return value;
    }
    private String value;
    public MessageValueEvent(String msg, String vlaue)
    {
        this.msg = msg;
        this.value = vlaue;
    }
}
