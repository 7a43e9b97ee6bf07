/*
 * Links a person to a position; isChecked is a primitive boolean that defaults to false, separate
 * from the string fields.
 */
package com.torremex.emp.model;

public class DutyPerson {

    /**
     * id : 4
     * userId : 0
     * jobId : 7
     * mgName : 安全经理
     */

    public String id;
    public String userId;
    /**
     * Nests a DutyPersonJob that holds only a name.
     */
    public DutyPersonJob mgPosition;
    public String mgName;
    public String userName;
    public boolean isChecked;
    public String jobName;
    public String name;

}
