/*
 * Response envelope whose data is the contract list directly, with no wrapper object.
 */
package com.torremex.emp.model;

import java.util.List;

public class TaskContractModel {

    public int code;
    public String msg;
    public List<TaskContract> data;
}
