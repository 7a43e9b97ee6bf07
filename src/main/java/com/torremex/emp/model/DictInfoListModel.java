/*
 * Holds a code, a message and a DictInfo list; the list starts empty rather than null.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

public class DictInfoListModel {

    public int code;
    public List<DictInfo> data = new ArrayList<>();
    public String msg;

}
