/*
 * Pairs code and msg with one QualityCnt.
 */
package com.torremex.emp.model;

public class QualityCntModel {
    public int code;
    public QualityCnt data;
    public String msg;
}
