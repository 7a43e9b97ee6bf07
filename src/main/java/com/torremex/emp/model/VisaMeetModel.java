/*
 * Plain public-field holder; callers reach the meetings through data.list, and both references
 * stay null until set.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope whose data holds a page of visa meetings under the key list.
 */
public class VisaMeetModel {
    public int code;
    public Page data;
    public String msg;

    public static class Page {
        public List<VisaMeet> list;
    }
}
