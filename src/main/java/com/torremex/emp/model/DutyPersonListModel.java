/*
 * Combines an integer code and a message with a list of DutyPerson entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class DutyPersonListModel {

    public int code;
    public List<DutyPerson> data;
    public String msg;
}
