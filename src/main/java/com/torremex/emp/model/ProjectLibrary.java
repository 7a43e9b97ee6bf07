/*
 * Roster entry made entirely of String fields, identity, bank and photo data included, with no
 * validation or behaviour.
 */
package com.torremex.emp.model;

public class ProjectLibrary {
    public String id;
    public String userId;
    public String name;
    public String idCard;
    public String phone;
    public String status;
    public String gpsPoint;
    public String teamOrJob;
    public String type;
    public String typeName;
    public String teamName;
    public String roleName;
    public String workerType;
    public String workerTypeName;
    public String teamType;
    public String facePhoto;
    /**
     * The p-prefixed fields must keep these exact names; renaming one breaks every reference to
     * it.
     */
    public String paddr;
    public String pbirth;
    public String pendDate;
    public String pgender;
    public String pidImgdata;
    public String pissuing;
    public String pnation;
    public String pstartDdate;
    public String puploadFile;
    public String bankNo;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
}
