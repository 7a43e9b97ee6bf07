/*
 * One duty person: an id, a name and an integer sort value.
 */
package com.torremex.emp.model;

public class TrackDutyMan {

    /**
     "id": "86ac7217d7174ab7bb7c41dc1aaad80b",
     "name": "",
     "sort": 0
     */

    public String id;
    public String name;
    public int sort;
}
