/*
 * Pairs a code and a message with a NetPerson list that starts empty, not null.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

public class NetPersonListModel {

    public int code;
    public String msg;
    public List<NetPerson> data = new ArrayList<>();

}
