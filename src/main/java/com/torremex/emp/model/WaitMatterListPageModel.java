/*
 * Plain public-field holder in which data is a bare list of WaitMatter, not a page object.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope whose data is the page of waiting matters.
 */
public class WaitMatterListPageModel {
    public int code;
    public List<WaitMatter> data;
    public String msg;
}
