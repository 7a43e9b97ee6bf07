/*
 * Wraps the list of task book records returned in a response.
 */
package com.torremex.emp.model;

import java.util.List;

public class TaskBookData {

    public List<TaskBook> list;

}
