/*
 * Response envelope carrying a code, a message and one Settlement. In the sample, code 0 comes
 * with msg success.
 */
package com.torremex.emp.model;

public class SettlementModel {

    /** code : 0
     msg : success
     data : {"firstAccountinfo":"6cdea758384544628b58b4bf78e55c76:java底层.docx","otherFile":"11a8becff4fd4fa496acd7c7078d1f92:java底层.docx","finalAccountinfo":"e8c2eb2b81734b1c9fd7969b1dcb9fdf:java底层.docx"}
     */

    public int code;
    public String msg;
    public Settlement data;
}
