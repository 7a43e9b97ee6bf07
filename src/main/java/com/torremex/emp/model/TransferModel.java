/*
 * Response envelope with a code, a message and one Transfer. In the sample, the unset fields
 * arrive as empty strings.
 */
package com.torremex.emp.model;

public class TransferModel {

    /** code : 0
     msg : success
     data : {"conproArchive":"0c9a17589e134fbe8996e262360a0325:java底层.docx","wordTrade":"","materialobjectInfo":"","otherFile":""}
     */

    public int code;
    public String msg;
    public Transfer data;
}
