/*
 * Holds four file and info fields. The sample fills only conproArchive, written as an identifier,
 * a colon and the file name.
 */
package com.torremex.emp.model;

public class Transfer {

    /** conproArchive : 0c9a17589e134fbe8996e262360a0325:java底层.docx
     wordTrade :
     materialobjectInfo :
     otherFile :
     */

    public String conproArchive;
    public String wordTrade;
    public String materialobjectInfo;
    public String otherFile;
}
