/*
 * Has no setter, so every getMsg call returns the string given to the constructor.
 */
package com.torremex.emp.eventbus;

/**
 * Event holding a message code, fixed at construction.
 */
public class MessageEvent {
    private String msg;
    public MessageEvent(String msg)
    {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
