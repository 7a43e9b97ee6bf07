/*
 * Row record in which every field is a String except account, which is declared as Object and can
 * therefore hold any type.
 */
package com.torremex.emp.model;

public class PayrollEntity {

    public String id;
    public String sysWorkerId;
    public String teamName;
    public String teamId;
    public String name;
    public String idCard;
    public String money;
    public String salary;
    public String payId;
    public String date;
    public String attendance;
    public Object account;
    public String remark;
}
