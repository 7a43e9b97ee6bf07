/*
 * Its data is a bare List of OptHandler, not wrapped in a page object like the list models.
 */
package com.torremex.emp.model;

import java.util.List;

public class OptHandlerListModel {
    public int code;
    public List<OptHandler> data;
    public String msg;
}
