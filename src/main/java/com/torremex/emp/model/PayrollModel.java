/*
 * Pairs code and msg with a data List of PayrollEntity rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class PayrollModel {
    public int code;
    public List<PayrollEntity> data;
    public String msg;
}
