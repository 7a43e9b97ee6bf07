/*
 * Holds an appKey and an accessToken as two plain strings.
 */
package com.torremex.emp.model;

public class EZToken {

    public String appKey;
    public String accessToken;
}
