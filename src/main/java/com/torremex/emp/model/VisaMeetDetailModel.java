/*
 * Plain public-field holder whose nested Detail pairs the meeting, as a VisaMeetDetail, with its
 * steps as a list of CurrencyProcess.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope of a visa meeting's detail: the meeting and its approval steps.
 */
public class VisaMeetDetailModel {
    public int code;
    public Detail data;
    public String msg;

    public static class Detail {
        public VisaMeetDetail proVisa;
        public List<CurrencyProcess> proVisaProcessList;
    }
}
