/*
 * Plain public-field holder; unlike the paged models, data is the list itself.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope whose data is the list of history records.
 */
public class VisaMeetRecordModel {
    public int code;
    public List<VisaMeetRecord> data;
    public String msg;
}
