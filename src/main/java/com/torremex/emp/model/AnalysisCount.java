/*
 * A status label paired with its count, with the count held as text.
 */
package com.torremex.emp.model;

public class AnalysisCount {


    /**
     * status : string
     * cnt : 7
     */

    public String status;
    public String cnt;
    
}
