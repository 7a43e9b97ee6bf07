package com.torremex.emp.model;

/**
 * Update information; appSize, version and forceFlag are strings and need parsing before
 * comparison.
 */
public class AppVersion {


    /**
     * id : string
     * appSize : 5465.0
     * version : 1
     * source : 1
     * forceFlag : 1
     * address : string
     * remarks : string
     */

    public String id;
    public String appSize;
    public String version;
    public String source;
    public String forceFlag;
    public String address;
    public String remarks;

}
