/*
 * Wraps a single params String.
 */
package com.torremex.emp.model;

public class PushParams {
    public String params;
}
