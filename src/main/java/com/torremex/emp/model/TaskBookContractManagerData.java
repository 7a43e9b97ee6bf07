/*
 * Wraps the list of task book contract manager records.
 */
package com.torremex.emp.model;

import java.util.List;

public class TaskBookContractManagerData {
    public List<TaskBookContractManager> list;
}
