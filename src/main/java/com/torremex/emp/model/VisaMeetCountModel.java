/*
 * Plain public-field holder: code and msg sit beside data, whose nested Count carries one int per
 * tab plus allCount.
 */
package com.torremex.emp.model;

/**
 * Envelope of the visa meeting counts per tab.
 */
public class VisaMeetCountModel {
    public int code;
    public Count data;
    public String msg;

    public static class Count {
        public int waitHandleCount;
        public int shangHuiCount;
        public int hasHandleCount;
        public int allCount;
    }
}
