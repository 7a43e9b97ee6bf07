/*
 * Response with a resultflag, a message and recorder entries; the entry list starts empty rather
 * than null.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

public class RecorderDeviceListModel {

    public String resultflag;
    public String msg;
    public List<RecorderDeviceData> result = new ArrayList<>();
}
