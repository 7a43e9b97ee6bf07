/*
 * Combines an integer code and a message with one DeviceCurrencyData payload.
 */
package com.torremex.emp.model;

public class DeviceCurrencyModel {

    public int code;
    public DeviceCurrencyData data;
    public String msg;
}
