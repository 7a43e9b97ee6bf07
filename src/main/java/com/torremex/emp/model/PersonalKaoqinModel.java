/*
 * Pairs code and msg with a PersonalKaoqin payload.
 */
package com.torremex.emp.model;

public class PersonalKaoqinModel {
    public int code;
    public PersonalKaoqin data;
    public String msg;
}
