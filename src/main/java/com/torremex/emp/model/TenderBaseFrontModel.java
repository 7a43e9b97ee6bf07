/*
 * Response envelope: a code, a message and one TenderBaseFront document set.
 */
package com.torremex.emp.model;

public class TenderBaseFrontModel {

    public int code;
    public String msg;
    public TenderBaseFront data;

}
