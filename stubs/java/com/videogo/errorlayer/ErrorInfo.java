/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: what went wrong. */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String moduleCode = "";
    public String description = "";
    public String sulution = "";

    @Override
    public String toString() {
        return errorCode + " " + description;
    }
}
