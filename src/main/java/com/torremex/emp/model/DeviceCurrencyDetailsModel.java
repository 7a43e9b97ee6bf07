/*
 * Carries a single DeviceCurrency, whereas DeviceCurrencyModel carries the grouped lists.
 */
package com.torremex.emp.model;

public class DeviceCurrencyDetailsModel {

    public int code;
    public DeviceCurrency data;
    public String msg;
}
