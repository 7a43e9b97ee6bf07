/*
 * Wraps the list of task contracts returned in a response.
 */
package com.torremex.emp.model;

import java.util.List;

public class TaskContractAllData {
    public List<TaskContract> list;
}
