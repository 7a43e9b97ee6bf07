/*
 * Project summary in which period and remainingDay are ints defaulting to 0, so an unset value
 * reads the same as zero, while dates and price stay Strings.
 */
package com.torremex.emp.model;

public class ProjectInfo {
    public String name;
    public String projectType;
    public String id;
    public String descrip;
    public String projectTypeName;
    public String startDate;
    public int period;
    public String buildFlag;
    public String endDate;
    /**
     * Stored as text; parse it before any arithmetic.
     */
    public String price;
    public String delFlag;
    public String constructDept;
    public String deptName;
    public String constructName;
    public String constructPhone;
    public String licenceDate;
    public String area;
    public String presentCount;
    public String address;
    public String photoPath;
    public int remainingDay;
}
