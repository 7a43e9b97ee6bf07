/*
 * Pairs code and msg with a data List of ParticipatingUnit records.
 */
package com.torremex.emp.model;

import java.util.List;

public class ParticipatingUnitModel {
    public int code;
    public List<ParticipatingUnit> data;
    public String msg;
}
